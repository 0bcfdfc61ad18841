package storagestate

import ac.cloud.uikit.ext.string
import ac.cloud.workbench.main.R

/** The status line of a storage list: the selected count while selecting, else the printer's name. */
class StatusTextFormatter {
    fun format(
        selectionMode: Boolean,
        selectedCount: Int,
        totalCount: Int,
        selectionSupported: Boolean,
        online: Boolean,
        deviceName: String?,
    ): String = if (selectionMode && selectionSupported && online) {
        string(R.string.main_selected_count, selectedCount, totalCount)
    } else {
        deviceName.orEmpty()
    }
}
