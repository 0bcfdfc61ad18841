/*
 * Gson-mapped bean for a tool head's colour box state; JSON keys match the property names, except
 * material_name, which maps to materialName.
 */
package ac.cloud.publicbean.main.data.response

import com.google.gson.annotations.SerializedName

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
    @SerializedName("material_name")
    val materialName: String? = null
)
