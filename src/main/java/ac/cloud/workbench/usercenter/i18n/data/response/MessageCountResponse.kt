/*
 * Holds message counters and the latest message's time, title, content and type as a Parcelable,
 * writing and reading six fields in matching order. url sits outside the primary constructor, so a
 * copy rebuilt from a Parcel or made by the data class copy starts with url empty.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import android.os.Parcel
import android.os.Parcelable

data class MessageCountResponse(
    var count: String = "",// 红点数量
    var newcount: Int = 0,//未读数量
    var create_time: Long = 0,
    var title: String? = "" // 标题
    , var content: String = "" // 内容
    , var type: Int = 0
) : Parcelable {

    /**
     * title is the only string read without a non-null assertion, so a null title round-trips
     * while a null count or content throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeInt(newcount)
        parcel.writeLong(create_time)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCountResponse> {
        override fun createFromParcel(parcel: Parcel): MessageCountResponse {
            return MessageCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<MessageCountResponse?> {
            return arrayOfNulls(size)
        }
    }

    // ---- part beans & ui kit ----
    /** The page that the message module opens for this type (not written to a Parcel). */
    var url: String = ""
}
