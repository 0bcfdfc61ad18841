/*
 * Report request body with target id, reason id, type, problem description and attached images;
 * every field has a default.
 */
package ac.cloud.modelbase.model.data.request

data class MakeronlineReportRequest(
    var id: String = "",
    var reason_id: Int = 0,
    var type: Int = 0,
    var desc_problem: String = "",
    var images: List<MakeronlineReportImage> = ArrayList()
)
