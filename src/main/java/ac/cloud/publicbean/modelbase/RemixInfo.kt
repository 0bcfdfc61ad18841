/*
 * Mutable link, id and display strings; strings accept null but default to empty.
 */
package ac.cloud.publicbean.modelbase

data class RemixInfo(
    var origin_link: String? = "",
    var mold_id: Int = 0,
    var image: String? = "",
    var title: String? = "",
    var author: String? = "",
    var avatar: String? = ""
)
