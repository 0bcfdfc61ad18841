/*
 * Bundles optional credential and token beans with a message id that defaults to empty.
 */
package ac.cloud.publicbean.main.data.response

data class PeerVideoResponse(
    val token: PeerCredentialsDataBean? = null,
    val shengwang: ShengwangTokenBean? = null,
    val msgid: String = ""
)
