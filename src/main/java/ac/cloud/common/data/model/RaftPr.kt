/*
 * Stores each of four raft settings twice, as _l and _r properties, and passes them through a
 * Parcel as a Parcelable. writeToParcel groups the values by setting, not by side, and the Creator
 * published as CREATOR reads them in that same grouped order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class RaftPr(
    var angle_l:Float,
    var angle_r:Float,
    var inner_thickness_l:Float,
    var inner_thickness_r:Float,
    var shape_l:Int,
    var shape_r:Int,
    var thickness_l:Float,
    var thickness_r:Float
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(angle_l)
        out.writeFloat(angle_r)
        out.writeFloat(inner_thickness_l)
        out.writeFloat(inner_thickness_r)
        out.writeInt(shape_l)
        out.writeInt(shape_r)
        out.writeFloat(thickness_l)
        out.writeFloat(thickness_r)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RaftPr> {
        /**
         * The two readInt calls fill shape_l and then shape_r, between the float pairs exactly as
         * they were written. Reordering the constructor parameters without changing writeToParcel
         * would swap sides or settings silently.
         */
        override fun createFromParcel(parcel: Parcel): RaftPr {
            return RaftPr(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<RaftPr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaftPr> = Creator()
    }
}
