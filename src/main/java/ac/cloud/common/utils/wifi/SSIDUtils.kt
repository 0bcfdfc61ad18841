/*
 * Wraps an SSID in double quotes unless both ends already have them; empty input returns "".
 */
package ac.cloud.common.utils.wifi

import android.text.TextUtils

object SSIDUtils {
    fun convertToQuotedString(ssid: String): String {
        if (TextUtils.isEmpty(ssid)) return ""

        val lastPos = ssid.length - 1

        return if (lastPos < 0 || ssid[0] == '"' && ssid[lastPos] == '"') ssid else "\"$ssid\""
    }
}
