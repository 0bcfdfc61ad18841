/*
 * Bundles a hollowing thickness, a list of punch parameters and the last hollow file path into a
 * Parcelable. The list is written as a count followed by each element, and the creator reads the
 * count first so it knows how many elements follow.
 */
package ac.cloud.workbench.onlineSlice.hollow

import ac.cloud.common.data.bean.PunchPara

import android.os.Parcel
import android.os.Parcelable

data class HollowConfigInfo(
    val thickness: Float,
    val punchParaList: List<PunchPara>,
    val lastHollowFilePath: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(thickness)
        // The count has to come before the elements because the reader has no other way to find
        // where the list ends.
        parcel.writeInt(punchParaList.size)
        for (punchPara in punchParaList) {
            parcel.writeParcelable(punchPara, flags)
        }
        parcel.writeString(lastHollowFilePath)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<HollowConfigInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HollowConfigInfo {
            val thickness = parcel.readFloat()
            val size = parcel.readInt()
            val punchParaList = ArrayList<PunchPara?>(size)
            for (i in 0 until size) {
                punchParaList.add(parcel.readParcelable(HollowConfigInfo::class.java.classLoader))
            }
            // The unchecked cast relabels the list of nullable elements as List<PunchPara> without
            // checking them. The path is read last, matching the write order.
            return HollowConfigInfo(thickness, punchParaList as List<PunchPara>, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HollowConfigInfo?> {
            return arrayOfNulls(size)
        }

    }

}
