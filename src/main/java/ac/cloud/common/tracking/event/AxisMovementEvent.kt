/*
 * Parcelable tracking event for an axis movement on a printer. It carries a printerId string, a
 * clickType int and a movementDistance float, written and read back in that order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AxisMovementEvent(var printerId: String = "",
                        var clickType: Int = 0,
                        var movementDistance: Float = 0.0f) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AxisMovementEvent> {
            override fun createFromParcel(parcel: Parcel): AxisMovementEvent {
                // printerId is non-null, so a parcel written by writeToParcel never yields null
                // here, and !! throws otherwise.
                return AxisMovementEvent(parcel.readString()!!, parcel.readInt(), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<AxisMovementEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(printerId)
        out.writeInt(clickType)
        out.writeFloat(movementDistance)
    }

}
