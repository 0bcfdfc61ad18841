/*
 * Request body listing the ids of the projects to delete in one call.
 */
package ac.cloud.workbench.main.data.request

data class ProjectDeleteRequest(
    val ids: List<Int>
)
