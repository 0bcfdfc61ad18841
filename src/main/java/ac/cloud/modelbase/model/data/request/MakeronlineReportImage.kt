/*
 * Wraps a single image URL, defaulting to empty, for report requests.
 */
package ac.cloud.modelbase.model.data.request

data class MakeronlineReportImage(
    var url: String = ""
)
