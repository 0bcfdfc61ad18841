/*
 * Holds an error entry's id and title, with a mutable selection flag that starts unselected.
 */
package ac.cloud.publicbean.main.data.response

data class ProjectErrorListResponse(
    val id: Int,
    val title: String,
    var isSelected: Boolean = false,
)
