package ac.cloud.publicbean.main.data.response

import androidx.annotation.Keep

// hasNewMessage：true 代表有新消息，false 无新消息。
@Keep
class MessageHasNewResponse (
    val hasNewMessage:Boolean
)
