package ac.cloud.publicbean.main.data.response

/**
 * loaded defaults to -1, so a missing value gives loaded_slot -1.
 */
data class FilamentControlData(
    val type: Int = 0,
    val current_status: Int = 0,
    val loaded: Int = -1,
) {
    // Slot index derived from loaded: 0 when loaded is 1, otherwise -1
    val loaded_slot
        get() = if (loaded == 1) {
            0
        } else {
            -1
        }
}
