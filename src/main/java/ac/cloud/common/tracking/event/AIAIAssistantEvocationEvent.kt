/*
 * Parcelable tracking event that declares no properties. writeToParcel writes one placeholder int,
 * and CREATOR reads it back before building a fresh instance, so the parcel position stays in
 * step.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class AIAIAssistantEvocationEvent() : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIAIAssistantEvocationEvent> {
            override fun createFromParcel(parcel: Parcel): AIAIAssistantEvocationEvent {
                // Consumes the 1 written by writeToParcel and discards it.
                parcel.readInt()
                return AIAIAssistantEvocationEvent()
            }

            override fun newArray(size: Int): Array<AIAIAssistantEvocationEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

}
