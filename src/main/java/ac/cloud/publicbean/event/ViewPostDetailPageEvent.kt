/*
 * Describes a view of a post detail page as a tracking event with eight optional strings and an
 * Int type, and copies all nine values through a Parcel.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class ViewPostDetailPageEvent(
    var word: String? = null,
    var sourceId: String? = null,
    var sourceModelId: String? = null,
    var sourceUrlName: String? = null,
    var pageNumber: String? = null,
    var postId: String? = null,
    var postTitle: String? = null,
    var eventDuration: String? = null,
    val type: Int = 4,
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(sourceId)
        parcel.writeString(sourceModelId)
        parcel.writeString(sourceUrlName)
        parcel.writeString(pageNumber)
        parcel.writeString(postId)
        parcel.writeString(postTitle)
        parcel.writeString(eventDuration)
        // type is written as well, so a value other than the default 4 survives the round trip.
        parcel.writeInt(type)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android
     * requires. createFromParcel passes arguments by position, so the constructor's parameter
     * order must match the write order exactly.
     */
    companion object CREATOR : Parcelable.Creator<ViewPostDetailPageEvent> {
        override fun createFromParcel(parcel: Parcel): ViewPostDetailPageEvent {
            return ViewPostDetailPageEvent(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ViewPostDetailPageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
