/*
 * Wraps a single thickness value so it can pass between Android components as a Parcelable; the
 * one float is written and then read back in the same way.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class HollowParam(val thickness: Float) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(thickness)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HollowParam> {
        override fun createFromParcel(parcel: Parcel): HollowParam {
            return HollowParam(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<HollowParam?> {
            return arrayOfNulls(size)
        }
    }
}
