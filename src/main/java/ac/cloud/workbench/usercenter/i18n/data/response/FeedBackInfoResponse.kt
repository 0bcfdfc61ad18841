/*
 * Models one feedback entry, with its images and an optional reply, as a Parcelable. writeToParcel
 * and the Parcel constructor walk the same ten fields in the same order, so adding or moving a
 * field means changing both together.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import android.os.Parcel
import android.os.Parcelable

class FeedBackInfoResponse(
    var id: Long,
    var user_id: Int,
    var user_nickname: String,
    var username: String,
    var img: MutableList<String>,
    var content: String,
    var read: Int,
    var status: Int,
    var create_time: Long,
    var reply: Reply?
) : Parcelable {
    /**
     * Each readString must find a non-null value or the double-bang throws. The final int is the
     * presence flag written just before the reply.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else Reply.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(user_id)
        parcel.writeString(user_nickname)
        parcel.writeString(username)
        parcel.writeStringList(img)
        parcel.writeString(content)
        parcel.writeInt(read)
        parcel.writeInt(status)
        parcel.writeLong(create_time)
        // A 1 flag comes before the reply's own fields and a 0 stands alone. So a null reply costs
        // one int, and the reader knows whether to call Reply's creator.
        reply?.let { rp ->
            parcel.writeInt(1)
            rp.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackInfoResponse> {
        override fun createFromParcel(parcel: Parcel): FeedBackInfoResponse {
            return FeedBackInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
