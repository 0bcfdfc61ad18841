/*
 * Axis move command request whose payload defaults to axis "z" and zero distance.
 */
package ac.cloud.publicbean.main.data.request

class SendZAxleMoveCommandRequest(var data: ZAxleMove? = null) :
    BaseCommandRequest() {
    class ZAxleMove {
        var distance: Float = 0F
        var move_type: Int = 0
        var axis: String = "z"
    }
}
