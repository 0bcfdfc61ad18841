/*
 * Holds an id, a user id, a url and a title, and its text form leaves out the url.
 */
package ac.cloud.publicbean

data class DataBean(
    var id: Int = 0,
    var user_id: String? = "",
    var url: String? = "",
    var title: String? = ""
) {
    override fun toString(): String {
        return "DataBean(id=$id, user_id=$user_id, title='$title')"
    }
}
