/*
 * Plain data record for a model list entry; every field has a default, so it can be built with no
 * arguments.
 */
package ac.cloud.common.data.model

data class TabModelItem(
    val id: String = "",
    val user_id: Int = 0,
    val title: String = "",
    val image: String = "",
    val sourceUrl: String = "",
    val websiteName: String = "",
    val sourceModelId: String = "",
    val recommend_type: Int = 0,
    val user_nickname: String = "",
    val avatar: String = "",
    val file_type: Int = 0,
    val is_use_able_slice: Int = 0,  //是否可以切片文件 0=否  1=是
) {
    /**
     * True only for 1; 0 or any other value gives false.
     */
    val isUsableSlice: Boolean
        get() = is_use_able_slice == 1
}
