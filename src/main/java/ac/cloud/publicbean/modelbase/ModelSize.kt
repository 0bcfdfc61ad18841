/*
 * Carries three dimensions across Android Parcels; doubles are read back by position, so
 * writeToParcel and createFromParcel must keep the same order: height, length, width.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcel
import android.os.Parcelable

data class ModelSize(val height: Double, val length: Double, val width: Double) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(height)
        out.writeDouble(length)
        out.writeDouble(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelSize> = object : Parcelable.Creator<ModelSize> {
            override fun createFromParcel(parcel: Parcel): ModelSize {
                // Reordering either this argument list or the writes above silently swaps
                // dimensions.
                return ModelSize(parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ModelSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
