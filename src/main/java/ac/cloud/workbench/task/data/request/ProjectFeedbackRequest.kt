/*
 * Pairs a work project ID with a work project error ID for a feedback request.
 */
package ac.cloud.workbench.task.data.request

class ProjectFeedbackRequest constructor(
    val work_project_id: Int,
    val work_project_error_id: Int
)
