/*
 * Request body carrying only a required integer type value.
 */
package ac.cloud.modelbase.model.data.request

data class MakeronlineReportReasonRequest(
    val type: Int
)
