/*
 * Carries one model search item and makes it Parcelable by hand. writeToParcel writes all
 * constructor fields in declaration order, and CREATOR reads them back by position in that same
 * order. The tree and adapter positions are mutable and default to -1.
 */
package ac.cloud.publicbean.modelbase.search

import android.os.Parcel
import android.os.Parcelable

data class ModelItemBean(
    val avatar: String? = null,
    val file_type: Int = 0,
    var id: Int = 0,
    var is_like: Int = 0,
    val list_order: Int = 0,
    var post_like: Int = 0,
    var published_time: Long = 0,
    var post_title: String = "",
    val relationSearchList: List<String>? = null,
    val status: Int = 0,
    val thumbnail: String? = null,
    val type: Int = 0,
    var user_id: Int = 0,
    val user_nickname: String? = null,
    var firstTreePosition: Int = -1,
    var secondTreePosition: Int = -1,
    var adapterPosition: Int = -1,
    val is_use_able_slice: Int = 0
) : Parcelable {

    /**
     * Only the exact value 1 counts as usable; 0, 2 or any negative value gives false.
     */
    fun isUsableSlice(): Boolean = is_use_able_slice == 1

    override fun describeContents() = 0

    /**
     * Each write must line up one-for-one with a read in createFromParcel. Adding or reordering a
     * field on only one side shifts every later value and corrupts the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatar)
        writeInt(file_type)
        writeInt(id)
        writeInt(is_like)
        writeInt(list_order)
        writeInt(post_like)
        writeLong(published_time)
        // The reader asserts this with !!, which holds because post_title is non-null and defaults
        // to an empty string.
        writeString(post_title)
        // A null list is written as a null marker, so createStringArrayList gives back null rather
        // than an empty list.
        writeStringList(relationSearchList)
        writeInt(status)
        writeString(thumbnail)
        writeInt(type)
        writeInt(user_id)
        writeString(user_nickname)
        writeInt(firstTreePosition)
        writeInt(secondTreePosition)
        writeInt(adapterPosition)
        writeInt(is_use_able_slice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelItemBean> = object : Parcelable.Creator<ModelItemBean> {
            // Arguments are positional, so this depends on the constructor parameter order
            // matching the write order above.
            override fun createFromParcel(source: Parcel): ModelItemBean = ModelItemBean(
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.createStringArrayList(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<ModelItemBean?> = arrayOfNulls(size)
        }
    }
}
