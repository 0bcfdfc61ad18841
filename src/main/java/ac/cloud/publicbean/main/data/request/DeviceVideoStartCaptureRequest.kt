package ac.cloud.publicbean.main.data.request

/**
 * Carries only the printer id for the capture request.
 */
data class DeviceVideoStartCaptureRequest(
    val printer_id: Int
)
