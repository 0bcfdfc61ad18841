/*
 * Request body for creating a user color group, with nested integer lists for group and value
 * data. toColorItemBean turns it into a display bean: the first color parsed from color_group
 * becomes both the int color and its hex value, or 0 when none parses.
 */
package ac.cloud.workbench.main.data.request

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import color.ColorConverter

data class AddUserColorGroupRequest(
    var name: String? = null,
    var color_type: Int = 0,
    var icon_type: Int = 0,
    var color_group: List<List<Int>> = emptyList(),
    var type: Int = 0,
    var pattern_type: Int = 0,
    var color_value: List<List<Int>> = emptyList(),
    var status: Int = 0,
    var colors: List<String> = emptyList(),
    var category: Int = 0
) {
    fun toColorItemBean(groupId: Int = 0): MultiColorItemColorBean {
        val primaryColor = ColorConverter.parseColorGroup(color_group).firstOrNull() ?: 0
        return MultiColorItemColorBean(
            id = groupId,
            name = name.orEmpty(),
            value = ColorConverter.toHexString(primaryColor),
            type = "1",
            color = primaryColor,
            icon_type = icon_type,
            color_group = color_group,
            isSelect = false
        )
    }
}
