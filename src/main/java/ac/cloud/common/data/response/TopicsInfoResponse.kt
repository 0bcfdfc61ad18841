/*
 * Holds the details of one topic, including an optional list of collection items, and flattens it
 * to and from an Android Parcel. writeToParcel writes the fields in declaration order, encoding
 * the collection inline. createFromParcel reads the same sequence into locals and then builds the
 * object. The two methods must stay in step because a parcel carries no field names.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class TopicsInfoResponse(
    val add_id: Int,
    val avatar: String,
    val collection: List<CollectionItemBean>? = null,
    val create_time: Long,
    val description: String?,
    val edit_id: Int,
    val id: Int,
    val image: String,
    val is_delete: Int,
    var is_like: Int,
    var like_count: Int = 0,
    val share_switch: Int,
    val share_url: String,
    val status: Int,
    val tags: String,
    val title: String,
    val update_time: Long,
    val user_id: Int,
    val user_nickname: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(add_id)
            writeString(avatar)
            // A present list is written as a 1 flag, its size, and then each item's own parcel
            // data. For example, two items give 1, 2, item, item. A null list writes only 0.
            collection?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(out, flags)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
            writeLong(create_time)
            writeString(description)
            writeInt(edit_id)
            writeInt(id)
            writeString(image)
            writeInt(is_delete)
            writeInt(is_like)
            writeInt(like_count)
            writeInt(share_switch)
            writeString(share_url)
            writeInt(status)
            writeString(tags)
            writeString(title)
            writeLong(update_time)
            writeInt(user_id)
            writeString(user_nickname)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopicsInfoResponse> {
        override fun createFromParcel(parcel: Parcel): TopicsInfoResponse {
            val add_id = parcel.readInt()
            val avatar = parcel.readString()
            // The flag keeps null distinct from empty. An empty list was written as 1 followed by
            // 0, so it reads back as an empty list, not null.
            val collection: ArrayList<CollectionItemBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = java.util.ArrayList<CollectionItemBean>(size)
                // Items are read from the shared parcel position one after another, so each item
                // must consume exactly what its writeToParcel wrote. Otherwise every later field
                // is misread.
                repeat(size) {
                    list.add(CollectionItemBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val create_time = parcel.readLong()
            val description = parcel.readString()
            val edit_id = parcel.readInt()
            val id = parcel.readInt()
            val image = parcel.readString()
            val is_delete = parcel.readInt()
            val is_like = parcel.readInt()
            val like_count = parcel.readInt()
            val share_switch = parcel.readInt()
            val share_url = parcel.readString()
            val status = parcel.readInt()
            val tags = parcel.readString()
            val title = parcel.readString()
            val update_time = parcel.readLong()
            val user_id = parcel.readInt()
            val user_nickname = parcel.readString()

            // description is the only nullable string. The other strings are forced with !!, so a
            // null read for any of them throws a NullPointerException.
            return TopicsInfoResponse(
                add_id,
                avatar!!,
                collection,
                create_time,
                description,
                edit_id,
                id,
                image!!,
                is_delete,
                is_like,
                like_count,
                share_switch,
                share_url!!,
                status,
                tags!!,
                title!!,
                update_time,
                user_id,
                user_nickname!!
            )
        }

        /**
         * Returns an empty array of the requested length for the platform to fill.
         */
        override fun newArray(size: Int): Array<TopicsInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
