/*
 * Packs a printer id and an optional list of property names into a Parcel. printer_id is -1 unless
 * one is given.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class GetPropertiesRequest(
    var printer_id: Int = -1,
    var properties: List<String>? = null
) :  Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(printer_id)
            // writeStringList accepts null, and createStringArrayList on the read side returns
            // null or an ArrayList to match.
            writeStringList(properties)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPropertiesRequest> {
        override fun createFromParcel(parcel: Parcel): GetPropertiesRequest {
            with(parcel) {
                return GetPropertiesRequest(
                    readInt(),
                    createStringArrayList()
                )
            }
        }

        override fun newArray(size: Int): Array<GetPropertiesRequest?> {
            return arrayOfNulls(size)
        }
    }
}
