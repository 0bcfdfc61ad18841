/*
 * Data pair of a multi-colour box id and slot id.
 */
package ac.cloud.common.data.request

data class MultiColorBoxRequest(
    var id: Int = 0,//多色盒id
    var box_id: Int = 0// 槽位id
)
