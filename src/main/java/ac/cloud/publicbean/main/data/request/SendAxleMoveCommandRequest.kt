/*
 * Command request carrying one axis move: axis, move type and distance.
 */
package ac.cloud.publicbean.main.data.request

/**
 * 轴移动命令
 */
class SendAxleMoveCommandRequest(
    var data: AxleMove? = null
) : BaseCommandRequest(){
    class AxleMove{
        var axis:Int = 0
        var move_type:Int = 0
        var distance:Int = 0
    }
}
