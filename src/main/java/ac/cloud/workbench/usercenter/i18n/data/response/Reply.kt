/*
 * Holds a feedback reply's text and time. FeedBackInfoResponse writes it inline after a presence
 * flag instead of through writeParcelable, so no class name precedes its fields.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import android.os.Parcel
import android.os.Parcelable

class Reply(var reply: String, var create_time: Long) : Parcelable {
    /**
     * Reads the string before the long, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reply)
        parcel.writeLong(create_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            return Reply(parcel)
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }
}
