/*
 * Mutable top-level hooks: a retry flag, plus timeout and message handlers that default to toast
 * actions.
 */
package ac.cloud.common.ext

var retryEnabled = false

var timeoutAction: () -> Unit = MqttTimeoutAction

var messageAction: (code: Int, message: String) -> Unit = MqttErrorAction
