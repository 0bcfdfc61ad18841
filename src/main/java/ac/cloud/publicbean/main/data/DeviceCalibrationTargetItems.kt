/*
 * Wraps an optional, nullable list of target item names.
 */
package ac.cloud.publicbean.main.data

data class DeviceCalibrationTargetItems(var target_items: ArrayList<String>? = null) {}
