/*
 * Pairs a printer id with an optional CheckSliceParamData and flattens both into a Parcel, with
 * the nested data written inline after a presence marker.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckSliceParamRequest(
    var printer_id: Int=0,
    var data: CheckSliceParamData? =null
):Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(printer_id)
            // Null data writes 0. Otherwise the parcel gets 1 and then CheckSliceParamData's own
            // fields, which createFromParcel reads back from the same position.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data!!.writeToParcel(dest,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSliceParamRequest> {
        override fun createFromParcel(parcel: Parcel): CheckSliceParamRequest {
            with(parcel) {
                // The printer id is read first because it was written first.
                return CheckSliceParamRequest(
                    readInt(),
                    if (readInt() == 0) null else CheckSliceParamData.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<CheckSliceParamRequest?> {
            return arrayOfNulls(size)
        }
    }
}
