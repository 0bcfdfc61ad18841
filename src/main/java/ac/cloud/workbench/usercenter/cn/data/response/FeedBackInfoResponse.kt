/*
 * Models one feedback entry, with its images and an optional reply, as a Parcelable. writeToParcel
 * and the private constructor must keep the same field order. A 0/1 flag comes before the nullable
 * reply so the reader knows whether a Reply follows. FeedBackListResponse also reads entries
 * inline through CREATOR, so this layout is part of that list's layout.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import android.os.Parcel
import android.os.Parcelable

class FeedBackInfoResponse(
        /**意见反馈id*/
        var id: Long,
        /**意见反馈用户id*/
        var user_id: Int,
        /**反馈用户昵称*/
        var user_nickname: String,
        /**反馈用户名*/
        var username: String,
        /**反馈图片数组*/
        var img: List<String>,
        /**反馈内容*/
        var content: String,
        /**是否已读*/
        var read: Int,
        var status: Int,
        /**创建时间*/
        var create_time: Long,
        /**回复*/
        var reply: Reply?
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readLong(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readLong(),
            if (source.readInt() == 0) null else Reply.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeInt(user_id)
            writeString(user_nickname)
            writeString(username)
            writeStringList(img)
            writeString(content)
            writeInt(read)
            writeInt(status)
            writeLong(create_time)
            // For example, a null reply writes only the int 0, while a present reply writes 1
            // followed by its reply text and create_time.
            reply.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackInfoResponse> = object : Parcelable.Creator<FeedBackInfoResponse> {
            override fun createFromParcel(source: Parcel): FeedBackInfoResponse = FeedBackInfoResponse(source)
            override fun newArray(size: Int): Array<FeedBackInfoResponse?> = arrayOfNulls(size)
        }
    }
}
