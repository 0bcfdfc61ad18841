/*
 * Parcelable tracking event for browsing a video, pairing a duration with device details: brand,
 * manufacturer, model, OS version, image resolution and screen size. writeToParcel writes eight
 * values, and CREATOR reads the same eight positionally into the constructor, so the argument
 * order in createFromParcel must mirror the write order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class BrowseVideoEvent(
    var eventDuration: Long = 0,
    var brand: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var osVersion: String? = null,
    var imageResolution: String? = null,
    var screenHeight: Int = 0,
    var screenWidth: Int = 0
) : TrackingEventBaseBean() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowseVideoEvent> {
            override fun createFromParcel(parcel: Parcel): BrowseVideoEvent {
                // Arguments follow parameter order: the Long duration, five nullable strings, then
                // height before width, matching writeToParcel.
                return BrowseVideoEvent(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<BrowseVideoEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(eventDuration)
        out.writeString(brand)
        out.writeString(manufacturer)
        out.writeString(model)
        out.writeString(osVersion)
        out.writeString(imageResolution)
        // Height is written before width. Both are ints, so swapping these writes without swapping
        // the reads would silently exchange the two values.
        out.writeInt(screenHeight)
        out.writeInt(screenWidth)
    }

}
