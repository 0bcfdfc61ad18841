/*
 * Wraps a single shell thickness as a Parcelable whose parcel form is just that one float.
 * writeToParcel and createFromParcel must stay in step if fields are added.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class HollowParam(val thickness: Float): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(thickness)
    }

    class Creator : Parcelable.Creator<HollowParam> {
        override fun createFromParcel(parcel: Parcel): HollowParam = HollowParam(parcel.readFloat())
        override fun newArray(size: Int): Array<HollowParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HollowParam> = Creator()
    }
}
