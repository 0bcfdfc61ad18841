/*
 * Open base request holding printer, order and project ids, all defaulting to zero.
 */
package ac.cloud.common.data.request

open class BaseOrderRequest(
    var printer_id: Int = 0, // 打印机ID
    var order_id: Int = 0,// 订单ID
    var project_id: Int = 0// 项目id
)
