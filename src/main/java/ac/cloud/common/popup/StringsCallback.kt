/*
 * Receives any number of nullable strings in a single call.
 */
package ac.cloud.common.popup

interface StringsCallback {
    fun onMessages(vararg msg: String?)
}
