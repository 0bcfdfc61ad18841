/*
 * Data holder for a single id, defaulting to zero.
 */
package ac.cloud.common.data.request

data class ParamIsIdPostRequest(
    var id: Int = 0,
)
