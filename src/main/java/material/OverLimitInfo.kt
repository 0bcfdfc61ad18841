package material

import androidx.annotation.StringRes

/** A drying value above what a loaded material stands: the confirm popup's title and text. */
data class OverLimitInfo(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val formatArgs: List<String>,
)
