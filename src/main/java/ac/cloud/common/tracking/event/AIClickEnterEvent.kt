/*
 * Parcelable tracking event carrying a single channel_id string, which writeToParcel and CREATOR
 * move as one string.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AIClickEnterEvent (var channel_id: String = "") : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIClickEnterEvent> {
            override fun createFromParcel(parcel: Parcel): AIClickEnterEvent {
                // The !! throws if the parcel holds null, but channel_id is non-null, so
                // writeToParcel never writes null.
                return AIClickEnterEvent(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AIClickEnterEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channel_id)
    }
}
