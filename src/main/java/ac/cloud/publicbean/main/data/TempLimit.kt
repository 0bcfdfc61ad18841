/*
 * Groups nozzle, hotbed and chamber temperature limit arrays; the first two default to empty,
 * while the nullable chamber array has no default and must be passed.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TempLimit(
    val nozzle_temp_limit: IntArray = intArrayOf(),
    val hotbed_temp_limit: IntArray = intArrayOf(),
    val chamber_temp_limit: IntArray?
) : Parcelable
