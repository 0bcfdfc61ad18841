/*
 * loaded_slot maps loaded 1 to slot 0 and any other value to -1.
 */
package ac.cloud.common.data.response

data class FilamentControlData(
    val type: Int = 0,
    val current_status: Int = 0,
    val loaded: Int = -1
) {
    val loaded_slot: Int
        get() = if (loaded == 1) 0 else -1
}
