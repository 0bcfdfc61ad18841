/*
 * Pairs a printer id and an order id with an ExposureData payload that starts null.
 */
package ac.cloud.common.data.request

class SendExposureRequest(val printer_id: Int, val order_id: Int, var data: ExposureData? = null)
