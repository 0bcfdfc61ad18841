/*
 * Open class holding add-to-cart product fields, all nullable and null by default, so a subclass
 * can reuse the same field set.
 */
package ac.cloud.common.tracking.event

open class MallClickAddCartEvent(
      var source_id: String? = null,
      var sku_id: String? = null,
      var sku_name: String? = null,
      var sku_original_price: String? = null,
      var sku_sale_price: String? = null,
      var sku_num: Int?= null,
      var product_id: String? = null,
      var first_category: Int ? = null,
      var second_category: Int? = null,
      var third_category: Int? = null
      ) : ShopTrackingEventBaseBean()
