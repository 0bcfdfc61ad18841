/*
 * Plain mutable record of an id, a user id and an optional title.
 */
package ac.cloud.common.data.bean

data class DataBean(var id: Int = 0, var user_id: Int = 0, var title: String? = "") {
    override fun toString(): String {
        return "DataBean(id=$id, user_id=$user_id, title='$title')"
    }
}
