/*
 * Holds one int layer count and three float times and parcels them in declaration order. No field
 * has a default, so every construction must pass all four values.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LcdSettings(var bottom_layers: Int, var bottom_time: Float, var off_time: Float, var on_time: Float) : Parcelable {
    /**
     * The reads follow writeToParcel's order of int, float, float, float. Because off_time and
     * on_time are both floats, swapping them on one side would exchange them silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bottom_layers)
        parcel.writeFloat(bottom_time)
        parcel.writeFloat(off_time)
        parcel.writeFloat(on_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LcdSettings> {
        override fun createFromParcel(parcel: Parcel): LcdSettings {
            return LcdSettings(parcel)
        }

        override fun newArray(size: Int): Array<LcdSettings?> {
            return arrayOfNulls(size)
        }
    }
}
