package ac.cloud.publicbean.main.data

/**
 * One calibration item of a printer's "calibration" setting options, as the calibration screen
 * shows it. value is the item's estimated time in minutes and also its sort order; state is this
 * item's result and status the status of the whole calibration run.
 */
data class CalibrationItemUiModel(
    val key: String,
    val value: Int,
    val label: String,
    val sortOrder: Int,
    val desc: String,
    val isSelected: Boolean = false,
    val state: String = "",
    val status: String = "",
    val isActive: Boolean = false,
    val isEnabled: Boolean = true
) {
    val title: String
        get() = label

    val description: String
        get() = desc

    val estimatedMinutes: Int
        get() = value

    val totalStatus: String
        get() = status

    /**
     * An item with no result yet, or an idle one, is idle; completed and failed items are not.
     */
    val isIdle: Boolean
        get() = state.isEmpty() || state == "idle"
}
