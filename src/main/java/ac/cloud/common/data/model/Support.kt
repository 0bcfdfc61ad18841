/*
 * Bundles five float support parameters and an integer support type into a Parcelable.
 * writeToParcel and createFromParcel both use with(parcel) to write and read the same six values
 * in the same order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Support(
    val support_conn: Float,
    val support_density: Float,
    val support_flow: Float,
    val support_gap: Float,
    val support_scale: Float,
    val support_type: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(support_conn)
            writeFloat(support_density)
            writeFloat(support_flow)
            writeFloat(support_gap)
            writeFloat(support_scale)
            // The type is written last as an int, so createFromParcel must read it last with
            // readInt, after the five floats.
            writeInt(support_type)
        }
    }

    /**
     * Zero means no file descriptors inside.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Support> {
        override fun createFromParcel(parcel: Parcel): Support {
            return with(parcel) {
                Support(
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readFloat(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<Support?> {
            return arrayOfNulls(size)
        }
    }
}
