/*
 * Z-axis move order whose payload names the axis, an integer move type and a float distance, which
 * start as "z", 0 and 0f.
 */
package ac.cloud.common.data.request

/**
 * File : SendZAxleMoveOrderRequest
 * Description : 发送Z轴移动位置命令
 */
class SendZAxleMoveOrderRequest(
    var data: ZAxleMove? = null
) : BaseOrderRequest() {

    class ZAxleMove{
        var axis: String = "z"
        var move_type: Int = 0
        var distance: Float = 0f
    }

}
