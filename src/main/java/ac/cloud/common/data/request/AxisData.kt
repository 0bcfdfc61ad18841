/*
 * Holds an axis, a move type and a distance, defaulting to "z", 0 and 0.1f. Only axis is fixed
 * after construction.
 */
package ac.cloud.common.data.request

class AxisData(axis: String = "z", move_type: Int = 0, distance: Float = 0.1f) {

    val axis: String
    var move_type: Int
    var distance: Float

    init {
        this.axis = axis
        this.move_type = move_type
        this.distance = distance
    }
}
