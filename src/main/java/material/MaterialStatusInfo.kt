package material

import androidx.annotation.StringRes

/** A feed status as text: its string and the arguments it formats. */
data class MaterialStatusInfo(
    @StringRes val textRes: Int,
    val formatArgs: List<Any> = emptyList(),
)
