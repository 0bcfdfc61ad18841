/*
 * Carries an RTC token, app id, user account, channel, two integer ids and encryption settings;
 * strings are non-null and default to empty, ids to zero.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShengwangTokenBean(
    val rtc_token: String = "",
    val appid: String = "",
    val user_account: String = "",
    val channel: String = "",
    val uid: Int = 0,
    val client_uid : Int = 0,
    val encryption_mode: String = "",
    val encryption_key: String = "",
    val encryption_kdf_salt: String = "",
) : Parcelable
