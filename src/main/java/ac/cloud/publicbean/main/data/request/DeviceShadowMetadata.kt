/*
 * Wraps a shadow's reported map, which stays null when the reply omits it.
 */
package ac.cloud.publicbean.main.data.request

data class DeviceShadowMetadata(
    val reported: Map<String, Any>? = null
)
