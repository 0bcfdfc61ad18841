/*
 * Carries three float sizes through an Android Parcel: writeToParcel writes x, y and z in that
 * order, and the private Parcel constructor reads them back in the same order.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

class SliceSize (var size_x: Float,var size_y: Float,var size_z: Float) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(size_x)
        out.writeFloat(size_y)
        out.writeFloat(size_z)
    }

    companion object CREATOR : Parcelable.Creator<SliceSize> {
        override fun createFromParcel(parcel: Parcel): SliceSize {
            return SliceSize(parcel)
        }

        override fun newArray(size: Int): Array<SliceSize?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Reads must stay in the write order, or the axes would be swapped.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

}
