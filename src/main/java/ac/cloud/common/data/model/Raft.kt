/*
 * Parcelable holder of four mutable raft settings. They are flattened as float, float, int, float
 * and rebuilt by the Creator published as CREATOR in exactly that sequence.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Raft(
    var angle: Float,
    var inner_thickness: Float,
    var shape: Int,
    var thickness: Float
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(angle)
        out.writeFloat(inner_thickness)
        out.writeInt(shape)
        out.writeFloat(thickness)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Raft> {
        /**
         * The third read must be the int written for shape. Reading types out of step reinterprets
         * bytes rather than failing.
         */
        override fun createFromParcel(parcel: Parcel): Raft {
            return Raft(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Raft?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Raft> = Creator()
    }
}
