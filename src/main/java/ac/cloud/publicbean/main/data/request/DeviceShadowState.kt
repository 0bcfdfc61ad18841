package ac.cloud.publicbean.main.data.request

/**
 * reported may be null, and so may any of its values.
 */
data class DeviceShadowState(
    val reported: Map<String, Any?>? = null
)
