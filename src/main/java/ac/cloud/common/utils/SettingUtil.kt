package ac.cloud.common.utils

import ac.cloud.common.R
import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * Colours taken from the app theme.
 */
object SettingUtil {
    /**
     * The theme colour as a one-colour ColorStateList, e.g. to tint a progress bar.
     */
    fun getOneColorStateList(context: Context): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
}
