/*
 * Request body holding a list of path strings; it has no default, so it is required.
 */
package ac.cloud.modelbase.model.data.request

data class MakeronlineModelUrlRequest(
    var path: List<String>,
)
