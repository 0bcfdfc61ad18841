/*
 * Plain data for one message's details, not Parcelable; push_id defaults to "0" when omitted.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

data class MessageDescResponse(
    val content: String?
    , val relation_id: String?
    , val thumbnail: String?
    , val title: String?
    , var notify_effective_time: Long // 消息有效时间
    , val url: String?

    , val push_id: String? = "0"
)
