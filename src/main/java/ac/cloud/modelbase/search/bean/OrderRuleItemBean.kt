/*
 * Pairs an order string with a name, both nullable and defaulting to empty.
 */
package ac.cloud.modelbase.search.bean

data class OrderRuleItemBean(
    var order: String? = "",
    var name: String? = "",
)
