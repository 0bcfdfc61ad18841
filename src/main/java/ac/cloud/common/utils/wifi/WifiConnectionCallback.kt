/*
 * Receives one Wi-Fi connect outcome; the error code may be null.
 */
package ac.cloud.common.utils.wifi

interface WifiConnectionCallback {
    fun errorConnect(errorCode: ConnectionErrorCode?)
    fun successfulConnect()
}
