/*
 * Bundles six support-settings objects into one Parcelable, serialising each through its own
 * writeToParcel in a fixed order and rebuilding each through that type's CREATOR in the same
 * order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceSupportPr(
    var auto_support: AutoSupportPr,
    var bottom: BottomPr,
    var mid: MidPr,
    var raft: RaftPr,
    var top: TopPr,
    var hollow: HollowPr
):Parcelable {

    companion object CREATOR : Parcelable.Creator<SliceSupportPr> {
        /**
         * The Parcel holds no field markers, so this read order must match writeToParcel exactly;
         * swapping two entries would hand one type's bytes to another type's creator.
         */
        override fun createFromParcel(p: Parcel): SliceSupportPr {
            return SliceSupportPr(
                AutoSupportPr.CREATOR.createFromParcel(p),
                BottomPr.CREATOR.createFromParcel(p),
                MidPr.CREATOR.createFromParcel(p),
                RaftPr.CREATOR.createFromParcel(p),
                TopPr.CREATOR.createFromParcel(p),
                HollowPr.CREATOR.createFromParcel(p)
            )
        }

        override fun newArray(size: Int): Array<SliceSupportPr?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        auto_support.writeToParcel(p,flags)
        bottom.writeToParcel(p,flags)
        mid.writeToParcel(p,flags)
        raft.writeToParcel(p,flags)
        top.writeToParcel(p,flags)
        hollow.writeToParcel(p,flags)
    }
}
