/*
 * Request body holding one user id, which is empty when not set.
 */
package ac.cloud.publicbean.main.data.request

data class FollowDesignerRequest(
    var user_id: String = "",
)
