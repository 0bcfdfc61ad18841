/*
 * Describes a topic as deserialized by Gson, where userId and nickName come from the user_id and
 * user_nickname keys, and passes it through a Parcel field by field. The read and write sequences
 * follow the constructor's parameter order, so reordering fields means updating both methods.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Topic(
    val avatar: String?,
    val description: String?,
    val id: Int,
    val image: String?,
    var is_like: Int=0,
    var like_count: Int=0,
    val long_image: String?,
    val tags: String?,
    val title: String?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val nickName: String,
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Nullable strings are passed through as read, while the final string is asserted
            // non-null because nickName cannot be null; is_like and like_count are taken
            // positionally like every other field.
            return Topic(parcel.readString(),parcel.readString(),parcel.readInt(),parcel.readString(),
                parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(avatar)
            writeString(description)
            writeInt(id)
            writeString(image)
            writeInt(is_like)
            writeInt(like_count)
            writeString(long_image)
            writeString(tags)
            writeString(title)
            writeInt(userId)
            writeString(nickName)
        }
    }
}
