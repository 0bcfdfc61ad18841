/*
 * Holds a shadow's state and metadata, each null when absent.
 */
package ac.cloud.publicbean.main.data.request

data class DeviceShadowReadResponse(
    val state: DeviceShadowState? = null,
    val metadata: DeviceShadowMetadata? = null
)
