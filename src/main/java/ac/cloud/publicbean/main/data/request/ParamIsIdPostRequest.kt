/*
 * Request body carrying a single integer id, which defaults to zero.
 */
package ac.cloud.publicbean.main.data.request

data class ParamIsIdPostRequest(
    var id:Int = 0,
)
