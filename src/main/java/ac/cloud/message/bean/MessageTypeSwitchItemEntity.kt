package ac.cloud.message.bean

/**
 * One push switch of the message settings: its title, state (1 on, 0 off), description and
 * message type; type -1 is the app's own notification switch.
 */
data class MessageTypeSwitchItemEntity(
    val title: String? = null,
    var status: Int = 0,
    val messageDes: String? = null,
    val type: Int = 0
)
