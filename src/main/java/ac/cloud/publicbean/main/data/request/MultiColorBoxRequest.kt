/*
 * Pairs an id with a box_id, and both default to zero.
 */
package ac.cloud.publicbean.main.data.request

data class MultiColorBoxRequest(
    var id: Int = 0,
    var box_id:Int = 0
)
