/*
 * Open event class with one nullable product_id, null by default.
 */
package ac.cloud.common.tracking.event

open class MallClickCreditRowEvent(var product_id: String? = null): ShopTrackingEventBaseBean()
