/*
 * Names the ways a Wi-Fi connection attempt can fail, from enabling and scanning to
 * authentication, timeout and cancellation.
 */
package ac.cloud.common.utils.wifi

enum class ConnectionErrorCode {
    COULD_NOT_ENABLE_WIFI,
    COULD_NOT_SCAN,
    DID_NOT_FIND_NETWORK_BY_SCANNING,
    AUTHENTICATION_ERROR_OCCURRED,
    TIMEOUT_OCCURRED,
    ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION,
    USER_CANCELLED,
    COULD_NOT_CONNECT
}
