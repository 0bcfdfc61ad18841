/*
 * Drying start event whose parcelling is inherited from the base class.
 */
package ac.cloud.common.tracking.event

data class StartDryingEvent(
    val printer_id: Int = -1,
    val box_id: Int = -1,
    val drying_time: Float = 0f,
    val drying_temperature: Float = 0f,
) : TrackingEventBaseBean()
