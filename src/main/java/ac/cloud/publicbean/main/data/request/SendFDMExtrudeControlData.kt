/*
 * Parcelable payload of three ints for an extrude control command. writeToParcel and the Creator
 * must use the same order (index, then move_type, then operate_type), because a parcel is read
 * back by position.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

class SendFDMExtrudeControlData(
        var index: Int = -1,
        var move_type: Int = 0,
        var operate_type: Int = 1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.index)
        out.writeInt(this.move_type)
        out.writeInt(this.operate_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendFDMExtrudeControlData> {
        override fun createFromParcel(parcel: Parcel): SendFDMExtrudeControlData {
            // Kotlin evaluates arguments left to right, so the three reads fill index, move_type
            // and operate_type in the order they were written.
            return SendFDMExtrudeControlData(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SendFDMExtrudeControlData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFDMExtrudeControlData> = Creator()
    }
}
