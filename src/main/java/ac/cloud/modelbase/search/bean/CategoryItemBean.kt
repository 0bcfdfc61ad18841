/*
 * A category whose id, condition_type and tap_type default to 0, with a nullable name and a
 * nullable second list.
 */
package ac.cloud.modelbase.search.bean

data class CategoryItemBean(
    var id: Int = 0,
    var condition_type: Int = 0,
    var name: String? = "",
    var tap_type: Int = 0,
    var second: ArrayList<SecondCategoryItemBean>? = null,
)
