/*
 * Holds a topic's id, title and two image strings, and parcels them as one int followed by three
 * strings.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopicInfo(
    val id: Int,
    val title: String,
    val image: String,
    val long_image: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(long_image)
    }


    companion object CREATOR : Parcelable.Creator<TopicInfo> {
        override fun createFromParcel(parcel: Parcel): TopicInfo {
            // Values are read in the order they were written (id, title, image, long_image), and
            // each string is forced non-null to fit the non-null constructor parameters.
            return TopicInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
