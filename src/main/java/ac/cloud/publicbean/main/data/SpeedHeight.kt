/*
 * Holds down speed, height and up speed as strings, parcelable for Android Bundles.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeedHeight(
    var down_speed: String,
    var height: String,
    var up_speed: String
) : Parcelable
