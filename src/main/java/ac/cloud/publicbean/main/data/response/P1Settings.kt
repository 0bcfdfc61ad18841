/*
 * Holds a set of timing values as floats plus one integer layer count, and serializes them to and
 * from an Android Parcel. Parcels carry no field names, so writeToParcel and createFromParcel
 * depend on the same positional order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class P1Settings(
    var off_time: Float,
    var on_time: Float,
    var bottom_time: Float,
    var bottom_layers: Int,
    var bottom_up_before_wait: Float,
    var normal_up_before_wait: Float,
    var bottom_up_after_wait: Float,
    var normal_up_after_wait: Float,
    var bottom_down_after_wait: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(off_time)
        dest.writeFloat(on_time)
        dest.writeFloat(bottom_time)
        // The layer count is the only Int and sits fourth; the reader must call readInt at exactly
        // this position, or it and the values after it would be misread.
        dest.writeInt(bottom_layers)
        dest.writeFloat(bottom_up_before_wait)
        dest.writeFloat(normal_up_before_wait)
        dest.writeFloat(bottom_up_after_wait)
        dest.writeFloat(normal_up_after_wait)
        dest.writeFloat(bottom_down_after_wait)
    }

    companion object CREATOR : Parcelable.Creator<P1Settings> {
        override fun createFromParcel(parcel: Parcel): P1Settings {
            // Arguments follow constructor order, which matches the write order above.
            return P1Settings(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<P1Settings?> {
            return arrayOfNulls(size)
        }
    }
}
