package ac.cloud.workbench.main.data.request

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import color.ColorConverter

data class AddUserColorGroupRequest(
    var name: String? = null,
    var color_type: Int = 0,
    var icon_type: Int = 0,
    var color_group: List<List<Int>> = emptyList()
) {
    fun toColorItemBean(groupId: Int = 0): MultiColorItemColorBean {
        // The first flattened color is used as the primary one; with nothing to flatten it falls
        // back to 0.
        val primaryColor = ColorConverter.flattenColors(color_group).firstOrNull() ?: 0
        return MultiColorItemColorBean(
            group_id = groupId,
            group_name = name.orEmpty(),
            group_value = ColorConverter.colorFor(primaryColor),
            color_type = "1",
            color_value = primaryColor,
            icon_type = icon_type,
            color_group = color_group,
            isChecked = false
        )
    }
}
