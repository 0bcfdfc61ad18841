/*
 * Pairs a printer id and an order id with an AxisData payload that starts null.
 */
package ac.cloud.common.data.request

class SendAxisRequest(val printer_id: Int, val order_id: Int, var data: AxisData? = null)
