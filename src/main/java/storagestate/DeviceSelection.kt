package storagestate

import ac.cloud.workbench.main.data.response.DeviceInfoResponse

/** The printer a storage page shows and the filter key it was picked under. */
data class DeviceSelectionState(
    val filterKey: String? = null,
    val device: DeviceInfoResponse? = null,
)

/** What the page may do with a printer. */
data class DeviceCapabilities(
    val online: Boolean = false,
    val selectionSupported: Boolean = false,
    val printerIdle: Boolean = false,
    val transferSupported: Boolean = false,
    val searchEnabled: Boolean = false,
)

/** The outcome of picking a printer: the pick and what it can do. */
data class DeviceSelectionResult(
    val filterKey: String?,
    val device: DeviceInfoResponse?,
    val capabilities: DeviceCapabilities,
)

/** The user's printers, and whether the user has none at all. */
data class DeviceListResult(
    val devices: List<DeviceInfoResponse>,
    val noBoundDevice: Boolean,
)
