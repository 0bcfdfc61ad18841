/*
 * Reports an axis movement on a printer by printer id, click type and distance. The event is
 * serialized as a string, then an int, then a float, and read back in that same order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 坐标轴移动
 */
class AxisMovementEvent(
    var printerId : String = "",
    var clickType : Int = 0,// 0 步进 前移 1 步进 后移 2 回原点
    var movementDistance : Float = 0f,
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(printerId)
        parcel.writeInt(clickType)
        parcel.writeFloat(movementDistance)
    }


    class Creator : Parcelable.Creator<AxisMovementEvent> {
        override fun createFromParcel(parcel: Parcel): AxisMovementEvent {
            // printerId is non-null and defaults to an empty string, so a parcel written by
            // writeToParcel always holds a string here and the !! assertion holds. A null in that
            // slot would throw instead of building the event.
            return AxisMovementEvent(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AxisMovementEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AxisMovementEvent> = Creator()
    }
}
