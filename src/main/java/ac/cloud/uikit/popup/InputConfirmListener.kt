package ac.cloud.uikit.popup

/**
 * Receives the values a temperature/level popup confirms (PrinterTempSettingPopup passes one).
 */
fun interface InputConfirmListener {
    fun onConfirm(vararg inputs: String)
}
