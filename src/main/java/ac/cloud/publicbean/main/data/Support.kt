/*
 * Carries five float support settings and an integer support type; @Parcelize generates the Parcel
 * write and read code.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Support(
    val support_conn: Float,
    val support_density: Float,
    val support_flow: Float,
    val support_gap: Float,
    val support_scale: Float,
    val support_type: Int
) : Parcelable
