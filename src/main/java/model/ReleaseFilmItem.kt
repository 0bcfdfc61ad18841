package model

import ac.cloud.common.data.request.SendPrinterResetRequest.ResetType

/**
 * One row of the release-film screen: its label, the printer's count for it and the reset that
 * clears it.
 */
data class ReleaseFilmItem(
    val key: String,
    val number: Int,
    val resetType: ResetType,
)
