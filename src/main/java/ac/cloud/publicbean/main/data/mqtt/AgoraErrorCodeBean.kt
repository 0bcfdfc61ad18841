/*
 * Holds one Agora error code as a mutable string.
 */
package ac.cloud.publicbean.main.data.mqtt

data class AgoraErrorCodeBean(
    var agora_error_code : String,
)
