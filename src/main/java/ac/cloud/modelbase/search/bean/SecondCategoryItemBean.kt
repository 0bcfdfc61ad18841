/*
 * A second-level category entry whose id defaults to 0 and whose nullable name defaults to empty.
 */
package ac.cloud.modelbase.search.bean

data class SecondCategoryItemBean(
    var id: Int = 0,
    var name: String? = "",
)
