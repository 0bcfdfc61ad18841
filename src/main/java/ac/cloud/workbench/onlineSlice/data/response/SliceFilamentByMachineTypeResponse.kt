/*
 * Wraps a nullable string list so Android can pass it through a Parcel, writing it with
 * writeStringList and rebuilding it in the same order.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceFilamentByMachineTypeResponse(
    val data: List<String>?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SliceFilamentByMachineTypeResponse> {
        override fun createFromParcel(parcel: Parcel) = SliceFilamentByMachineTypeResponse(
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<SliceFilamentByMachineTypeResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list comes back as null, not as an empty list.
        out.writeStringList(data)
    }
}
