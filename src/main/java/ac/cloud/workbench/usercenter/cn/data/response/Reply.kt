/*
 * Holds a reply text and its creation time as a Parcelable. writeToParcel writes the text and then
 * the time, and the private constructor reads them back in that order.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import android.os.Parcel
import android.os.Parcelable

class Reply(
        /**回复答复*/
        var reply: String,
        /**回复时间*/
        var create_time: Long
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FeedBackInfoResponse calls this right after writing its flag 1, so these bytes sit inside
     * that entry's record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(reply)
            writeLong(create_time)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reply> = object : Parcelable.Creator<Reply> {
            override fun createFromParcel(source: Parcel): Reply = Reply(source)
            override fun newArray(size: Int): Array<Reply?> = arrayOfNulls(size)
        }
    }
}
