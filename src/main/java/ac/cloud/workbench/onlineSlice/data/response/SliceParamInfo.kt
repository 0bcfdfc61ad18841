/*
 * Holds one filament type string and makes it Parcelable by writing that single string and reading
 * it back.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceParamInfo(
    var filament_type: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SliceParamInfo> {
        override fun createFromParcel(parcel: Parcel): SliceParamInfo {
            // The assertion throws if the parcel holds null here; writeToParcel cannot write one,
            // since the field is non-null.
            return SliceParamInfo(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SliceParamInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filament_type)
    }
}
