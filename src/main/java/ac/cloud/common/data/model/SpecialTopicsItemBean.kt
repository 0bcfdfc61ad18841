/*
 * Describes a topic item with counters, timestamps, text fields and an optional thumbnail list,
 * and writes it to a Parcel field by field so createFromParcel can read the values back by
 * position.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialTopicsItemBean(
    var id: Int = 0,
    val add_id: Int = 0,
    val avatar: String? = null,
    val create_time: Int = 0,
    val description: String = "",
    val edit_id: Int = 0,
    val image: String? = null,
    val long_image: String? = null,
    val is_delete: Int = 0,
    var is_like: Int = 0,
    var like_count: Int = 0,
    val status: Int = 0,
    val tags: String = "",
    val title: String = "",
    val update_time: Int = 0,
    val user_id: Int = 0,
    val user_nickname: String? = null,
    val thumbnails: List<ThumbnailsItemBean>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SpecialTopicsItemBean> {
        /**
         * Arguments are read in constructor order, which equals the write order in writeToParcel,
         * so adding or moving a field means changing both together. The !! reads for description,
         * tags and title rely on those non-null fields having been written.
         */
        override fun createFromParcel(parcel: Parcel): SpecialTopicsItemBean {
            return SpecialTopicsItemBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                // a leading 0 marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is presized to the written count, and a count of zero gives an
                    // empty list rather than null, because null is signalled only by the leading
                    // flag.
                    ArrayList<ThumbnailsItemBean>(size).apply {
                        repeat(size) {
                            add(ThumbnailsItemBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SpecialTopicsItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings such as avatar go through writeString, which accepts null, so only the
     * three non-null strings are asserted when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(add_id)
        dest.writeString(avatar)
        dest.writeInt(create_time)
        dest.writeString(description)
        dest.writeInt(edit_id)
        dest.writeString(image)
        dest.writeString(long_image)
        dest.writeInt(is_delete)
        dest.writeInt(is_like)
        dest.writeInt(like_count)
        dest.writeInt(status)
        dest.writeString(tags)
        dest.writeString(title)
        dest.writeInt(update_time)
        dest.writeInt(user_id)
        dest.writeString(user_nickname)
        // For example, two thumbnails write 1, then 2, then each bean's own fields, giving the
        // flag, size and items sequence that the creator expects.
        if (thumbnails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(thumbnails.size) /* here we write how much is in the list */
            for (bean in thumbnails) {
                bean.writeToParcel(dest, flags) /* now we write the objects */
            }
        }
    }
}
