/*
 * Default message handler that ignores the code and toasts only the message.
 */
package ac.cloud.common.ext

object MqttErrorAction : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        showToast(msg)
    }
}
