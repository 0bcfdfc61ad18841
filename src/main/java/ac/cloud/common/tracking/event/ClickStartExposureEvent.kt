/*
 * Parcelable tracking event with a non-null printer ID, an exposure duration and an exposure type.
 * writeToParcel writes them in declaration order, and the nested Creator reads one string and then
 * two Ints in that same order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickStartExposureEvent(
    var printerId: String = "",//打印机ID
    var exposureDuration: Int = 0,//曝光时长
    var exposureType: Int = 0,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(printerId)
            writeInt(exposureDuration)
            writeInt(exposureType)
        }
    }

    class Creator : Parcelable.Creator<ClickStartExposureEvent> {
        override fun createFromParcel(parcel: Parcel): ClickStartExposureEvent {
            return ClickStartExposureEvent(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ClickStartExposureEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickStartExposureEvent> = Creator()
    }
}
