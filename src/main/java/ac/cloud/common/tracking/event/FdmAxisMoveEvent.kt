/*
 * Data class of axis-move fields with defaults, where reason stays null unless given.
 */
package ac.cloud.common.tracking.event

data class FdmAxisMoveEvent(val printer_id: Int = -1, val click_type: String = "", val movement_distance: Int  = 0,
                            val result: String = "", val reason: Int? = null  ) : TrackingEventBaseBean()
