/*
 * Captures a video-browsing session as a duration plus the device's brand, manufacturer, model, OS
 * version, image resolution and screen size. writeToParcel emits a long, five strings and two
 * ints. The Creator passes each read to the constructor by position, in that same sequence.
 */
package ac.cloud.publicbean.event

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
    var screenWidth: Int = 0,

    ) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventDuration)
        parcel.writeString(brand)
        parcel.writeString(manufacturer)
        parcel.writeString(model)
        parcel.writeString(osVersion)
        parcel.writeString(imageResolution)
        // Height goes out before width, matching the constructor's parameter order, so the two
        // trailing readInt calls map back to the right fields. Swapping the order on only one side
        // would silently exchange the dimensions.
        parcel.writeInt(screenHeight)
        parcel.writeInt(screenWidth)
    }

    class Creator : Parcelable.Creator<BrowseVideoEvent> {
        override fun createFromParcel(parcel: Parcel): BrowseVideoEvent {
            return BrowseVideoEvent(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BrowseVideoEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseVideoEvent> = Creator()
    }

}
