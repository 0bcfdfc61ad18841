/*
 * Open refund click event with nullable order and SKU ids.
 */
package ac.cloud.common.tracking.event

open class MallClickRefund(var order_id: String? = null, var sku_id: String? = null): ShopTrackingEventBaseBean()
