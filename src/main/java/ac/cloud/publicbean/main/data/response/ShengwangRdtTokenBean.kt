/*
 * Carries an RTC token, app id, channel, two integer ids and encryption settings as a Parcelable
 * built by @Parcelize.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShengwangRdtTokenBean(
    val rtc_token: String? = "",
    val appid: String? = "",
    val channel: String? = "",
    val uid: Int = 0,
    val app_uid: Int = 0,
    val encryption_mode: String? = "",
    val encryption_key: String? = "",
    val encryption_kdf_salt: String? = "",
) : Parcelable
