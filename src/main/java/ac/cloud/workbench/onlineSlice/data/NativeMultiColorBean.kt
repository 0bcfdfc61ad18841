/*
 * Holds one colour as red, green, blue and alpha plus an amsIndex, and passes it through a Parcel
 * as five ints in field order.
 */
package ac.cloud.workbench.onlineSlice.data

import android.os.Parcel
import android.os.Parcelable

class NativeMultiColorBean(
    val red: Int,
    val green: Int,
    val blue: Int,
    val amsIndex: Int,
    val alpha: Int = 255
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(red)
        parcel.writeInt(green)
        parcel.writeInt(blue)
        parcel.writeInt(amsIndex)
        parcel.writeInt(alpha)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NativeMultiColorBean> {
        override fun createFromParcel(parcel: Parcel): NativeMultiColorBean {
            // Reads in the same order writeToParcel wrote, so the fifth int sets alpha and a
            // parcelled bean keeps its alpha, not the 255 default.
            return NativeMultiColorBean(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NativeMultiColorBean?> {
            return arrayOfNulls(size)
        }
    }
}
