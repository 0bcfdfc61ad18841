/*
 * Holds the payload of a slice check: an optional slice parameter block, optional box info, a file
 * type and two file strings. writeToParcel nests each child inline after a presence marker, and
 * createFromParcel reads them back in the same order, so any change to one method must be made in
 * the other too.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckSliceParamData(
    var slice_param: SliceParamInfo? = null,
    var ams_info: CheckSliceParamAmsInfo? = null,
    var filetype: Int=0,
    var file_id: String = "",
    var file_key: String = ""
):Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // An absent child writes 0; a present child writes 1 and then its own fields directly
            // into this parcel.
            if (slice_param == null) {
                writeInt(0)
            } else {
                writeInt(1)
                slice_param!!.writeToParcel(dest,flags)
            }
            if (ams_info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ams_info!!.writeToParcel(dest,flags)
            }
            writeInt(filetype)
            writeString(file_id)
            writeString(file_key)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSliceParamData> {
        override fun createFromParcel(parcel: Parcel): CheckSliceParamData {
            with(parcel) {
                // Kotlin evaluates arguments left to right, so each marker is read just before the
                // child it guards. file_id and file_key must not be null on the wire, or !!
                // throws.
                return CheckSliceParamData(
                    if (readInt() == 0) null else SliceParamInfo.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else CheckSliceParamAmsInfo.createFromParcel(this),
                    readInt(),
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<CheckSliceParamData?> {
            return arrayOfNulls(size)
        }
    }
}
