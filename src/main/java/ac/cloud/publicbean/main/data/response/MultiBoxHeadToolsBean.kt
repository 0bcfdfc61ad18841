package ac.cloud.publicbean.main.data.response

import s6.c_2

/**
 * Every field has a default, so an instance can be created with no arguments.
 */
data class MultiBoxHeadToolsBean(
    val access_color_box: Int = 0,
    val type: String? = "",
    val status_type: Int = -1,
    val current_status: Int = -1,
    val loaded: Int = -1,
    val color: List<Int>? = null,
    val color_group: List<List<Int>>? = null,
    val icon_type: Int = 0,
    val brandName: String? = null,
    @c_2("material_name")
    val materialName: String? = null
)
