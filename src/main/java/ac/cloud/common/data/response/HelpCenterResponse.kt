/*
 * Holds one help-center article from a response so Android can pass it between components as a
 * Parcelable. writeToParcel flattens all thirty fields, including the nested More, into a Parcel
 * in declaration order. CREATOR rebuilds an instance by reading them back in that same order, so
 * the write list and the read list must always change together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.More

data class HelpCenterResponse(
    val comment_count: Int,
    val comment_status: Int,
    val create_time: Long,
    val delete_time: Int,
    val id: Int,
    val is_top: Int,
    val more: More,
    val parent_id: Int,
    val post_content: String,
    val post_excerpt: String,
    val post_favorites: Int,
    val post_format: Int,
    val post_hits: Int,
    val post_keywords: String,
    val post_like: Int,
    val post_source: String,
    val post_status: Int,
    val post_title: String,
    val post_type: Int,
    val published_time: Int,
    val recommended: Int,
    val thumbnail: String,
    val update_time: Int,
    val user_email: String,
    val user_id: Int,
    val user_login: String,
    val user_nickname: String,
    val url: String,
    val jump_url: String,
    val new_jump_url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpCenterResponse> {
            // Each read must match the type and position of its write. create_time is the only
            // Long, so reading it as an Int or moving it would shift every later value. The !!
            // calls throw if a string slot reads back null.
            override fun createFromParcel(parcel: Parcel): HelpCenterResponse =
                HelpCenterResponse(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    More.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            // Returns an array of the requested size, filled with nulls, for the framework to fill
            // in.
            override fun newArray(size: Int): Array<HelpCenterResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(comment_count)
        out.writeInt(comment_status)
        out.writeLong(create_time)
        out.writeInt(delete_time)
        out.writeInt(id)
        out.writeInt(is_top)
        // More writes its own fields inline with no null marker, so createFromParcel calls
        // More.CREATOR directly at this same position.
        more.writeToParcel(out, flags)
        out.writeInt(parent_id)
        out.writeString(post_content)
        out.writeString(post_excerpt)
        out.writeInt(post_favorites)
        out.writeInt(post_format)
        out.writeInt(post_hits)
        out.writeString(post_keywords)
        out.writeInt(post_like)
        out.writeString(post_source)
        out.writeInt(post_status)
        out.writeString(post_title)
        out.writeInt(post_type)
        out.writeInt(published_time)
        out.writeInt(recommended)
        out.writeString(thumbnail)
        out.writeInt(update_time)
        out.writeString(user_email)
        out.writeInt(user_id)
        out.writeString(user_login)
        out.writeString(user_nickname)
        out.writeString(url)
        out.writeString(jump_url)
        out.writeString(new_jump_url)
    }

    /**
     * Returns zero because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
