/*
 * Holds one topic model item and lets Android pass it between components by flattening it into a
 * Parcel. writeToParcel writes the fifteen fields in declaration order, and CREATOR reads them
 * back in that same order. A parcel carries no field names, so adding, removing or reordering a
 * field means changing both sides together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopicModelItemBean(
    val id: String,
    val user_id: Int,
    val description: String = "",//主题描述描述
    val avatar: String?,//头像
    val user_nickname: String?,//名称
    val image: String?,//背景图
    var is_like: Int = 0,//0未点赞  1点赞
    var like_count: Int=0,
    val is_official_slice: Int,//是否是官方切片集合
    val model_type: Int,//类型
    val portal_post_id: String,//文章id
    val source_url: String,//来源网址
    val title: String,//标题
    val original_author: String?,//来源
    val is_use_able_slice: Int = 0//切片是否可用 1可用 0不可用
): Parcelable {
    /**
     * True only when is_use_able_slice is exactly 1; 0 or any other value gives false.
     */
    val isUsableSlice: Boolean
        get() = is_use_able_slice == 1

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeInt(user_id)
            writeString(description)
            writeString(avatar)
            writeString(user_nickname)
            writeString(image)
            writeInt(is_like)
            writeInt(like_count)
            writeInt(is_official_slice)
            writeInt(model_type)
            writeString(portal_post_id)
            writeString(source_url)
            writeString(title)
            writeString(original_author)
            writeInt(is_use_able_slice)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopicModelItemBean> {
        /**
         * Arguments are read positionally in the order writeToParcel wrote them. id, description,
         * portal_post_id, source_url and title are non-null, so their reads are forced with !!,
         * and a parcel not produced by writeToParcel can throw here.
         */
        override fun createFromParcel(parcel: Parcel): TopicModelItemBean = TopicModelItemBean(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * Returns an empty array of the requested length for the platform to fill.
         */
        override fun newArray(size: Int): Array<TopicModelItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
