/*
 * Parcelable tracking event with a non-null printer ID and an Int exposure duration. writeToParcel
 * writes the string and then the Int, and the nested Creator reads them back in that order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickStartCleanUpEvent(
    var printerId: String = "",//打印机ID
    var exposureDuration: Int = 0,//曝光时长
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(printerId)
            writeInt(exposureDuration)
        }
    }

    class Creator : Parcelable.Creator<ClickStartCleanUpEvent> {
        override fun createFromParcel(parcel: Parcel): ClickStartCleanUpEvent {
            return ClickStartCleanUpEvent(
                parcel.readString()!!,
                parcel.readInt(),

                )
        }

        override fun newArray(size: Int): Array<ClickStartCleanUpEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickStartCleanUpEvent> = Creator()
    }
}
