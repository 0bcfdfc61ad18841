/*
 * Request body for editing an existing color group, identified by id.
 */
package ac.cloud.workbench.main.data.request

data class EditUserColorGroupRequest(
    var id: Int = 0,
    var color_type: Int = 0,
    var icon_type: Int = 0,
    var color_group: List<List<Int>> = emptyList()
)
