package ac.cloud.workbench.control.response

/**
 * 描述: 文件
 */
data class File(
    // 作者
    val author: String,
    // 文件ID
    val file_id: Int,
    // 长度
    val length: Long,
    // 缩略图
    val thumbnail: String?,
    // 标题
    val title: String,
    // 是否选中
    var isChecked: Boolean = false,
)
