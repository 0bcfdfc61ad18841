/*
 * Carries message counts and the fields of one message as a Parcelable. The private constructor,
 * reached through CREATOR, reads the six values in the exact order writeToParcel writes them:
 * string, int, long, string, string, int.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import android.os.Parcel
import android.os.Parcelable

data class MessageCountResponse(
        var count: String = "",
        var newcount: Int = 0,

        var create_time: Long = 0,
        var title: String = "",
        var content: String = "",
        var type: Int = 0
) : Parcelable {
    /**
     * Every property has a default, so an instance can also be built with no arguments. The parcel
     * path always supplies all six values.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(count)
            writeInt(newcount)
            writeLong(create_time)
            writeString(title)
            writeString(content)
            writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCountResponse> = object : Parcelable.Creator<MessageCountResponse> {
            override fun createFromParcel(source: Parcel): MessageCountResponse = MessageCountResponse(source)
            override fun newArray(size: Int): Array<MessageCountResponse?> = arrayOfNulls(size)
        }
    }
}
