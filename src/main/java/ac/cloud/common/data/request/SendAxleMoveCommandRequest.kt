/*
 * Subclasses BaseOrderRequest with an optional axle-move payload whose axis, distance and move
 * type all default to 0.
 */
package ac.cloud.common.data.request

class SendAxleMoveCommandRequest(var data: AxleMove? = null): BaseOrderRequest() {

    // 轴移动指令
    class AxleMove() {
        var axis: Int = 0
        var distance: Int = 0
        var move_type: Int = 0
    }
}
