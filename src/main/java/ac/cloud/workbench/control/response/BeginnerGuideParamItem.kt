package ac.cloud.workbench.control.response

/**
 * 描述: 小白辅助参数项目
 */
data class BeginnerGuideParamItem(
    val des: String,
    val file: List<File>?,
    val img_url: String?,
    val title: String,
    val video_url: String?,
    val default_value: Float
)
