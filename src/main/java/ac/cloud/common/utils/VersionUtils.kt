package ac.cloud.common.utils

import android.os.Build

/**
 * Android version checks of the Wi-Fi helpers.
 */
object VersionUtils {

    /** Android 10 (Q) and later connect through network requests instead of saved configurations. */
    fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
