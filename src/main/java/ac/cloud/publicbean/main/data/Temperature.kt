/*
 * Pairs integer bed and nozzle temperatures in a parcelable data class.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Temperature(
    val beds_temp: Int,
    val nozzle_temp: Int
) : Parcelable
