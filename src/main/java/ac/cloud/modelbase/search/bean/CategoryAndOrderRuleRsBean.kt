/*
 * Holds nullable category and order_rule lists, both defaulting to null.
 */
package ac.cloud.modelbase.search.bean

data class CategoryAndOrderRuleRsBean(
    var category: ArrayList<CategoryItemBean>? = null,
    var order_rule: ArrayList<OrderRuleItemBean>? = null,
)
