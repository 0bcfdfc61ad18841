/*
 * Holds the title and content of a message queued for later display.
 */
package ac.cloud.common.notifacation

data class NotificationInfo(var title: String, var content: String) {
}
