/*
 * Carries a collection's details and flattens them into an Android Parcel so the object can be
 * passed between components. writeToParcel writes all sixteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor. The
 * two lists of calls are the only link between the sides, so they must be changed together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class CollectionInfoResponse(
    val add_id: Int,//用户ID
    val avatar: String,//用户头像
    val create_time: Long,//创建时间
    val description: String,//合辑描述
    val edit_id: Int,//编辑用户ID
    val id: Int,//主题ID
    val image: String,//合辑图片
    val is_delete: Int,//是否删除
    val share_switch: Int,//分享开关
    val share_url: String,//分享链接
    val status: Int,//状态
    val tags: String,//标签
    val title: String,//合辑标题
    val update_time: Long,//更新时间
    val user_id: Int,//用户ID
    val user_nickname: String//用户昵称
):Parcelable {

    /**
     * A Parcel stores no field names, so the order of these writes is the format. Adding, removing
     * or reordering a field here without the same change at the same position in createFromParcel
     * makes every later value come from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(add_id)
        parcel.writeString(avatar)
        parcel.writeLong(create_time)
        parcel.writeString(description)
        parcel.writeInt(edit_id)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeInt(is_delete)
        parcel.writeInt(share_switch)
        parcel.writeString(share_url)
        parcel.writeInt(status)
        parcel.writeString(tags)
        parcel.writeString(title)
        parcel.writeLong(update_time)
        parcel.writeInt(user_id)
        parcel.writeString(user_nickname)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionInfoResponse> {
        override fun createFromParcel(parcel: Parcel): CollectionInfoResponse {
            // Each readString()!! throws if the parcel holds a null string at that spot.
            // writeToParcel only writes the non-null String fields, so parcels it produced read
            // back without that error.
            return CollectionInfoResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * The array starts with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<CollectionInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
