/*
 * Parcels two lists of SliceBean, pwb and gcode, each written as a count followed by the elements'
 * own parcel data. createFromParcel rebuilds them into new ArrayLists in the same order, so any
 * added field must be written and read at matching positions.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MoreSliceFileResponse(
    val pwb: List<SliceBean>,
    val gcode: List<SliceBean>,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pwb.size)
        for (item1 in pwb) {
            item1.writeToParcel(parcel, flags)
        }
        // gcode's count follows the last pwb element, so reading it correctly depends on each
        // SliceBean consuming exactly what it wrote.
        parcel.writeInt(gcode.size)
        for (item2 in gcode) {
            item2.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MoreSliceFileResponse> {
        override fun createFromParcel(parcel: Parcel): MoreSliceFileResponse {
            val pwbList = ArrayList<SliceBean>()
            // An empty pwb list writes a count of 0, and this loop then reads nothing.
            for (i in 0 until parcel.readInt()) {
                pwbList.add(SliceBean.CREATOR.createFromParcel(parcel))
            }
            val gcodeList = ArrayList<SliceBean>()
            for (i in 0 until parcel.readInt()) {
                gcodeList.add(SliceBean.CREATOR.createFromParcel(parcel))
            }
            return MoreSliceFileResponse(pwbList,gcodeList)
        }

        override fun newArray(size: Int): Array<MoreSliceFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
