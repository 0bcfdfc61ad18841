/*
 * Holds one designer's profile, counts and top models, and passes it through an Android Parcel as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so any change to the fields must touch both. The nullable
 * list travels as a presence flag, then a count, then each item, which writes itself and is
 * rebuilt by its own CREATOR.
 */
package ac.cloud.modelbase.model.data.response

import android.os.Parcel
import android.os.Parcelable

data class MakerOnlineDesignerResponse(
    val user_id: String?,
    val avatar: String?,
    val display_name: String?,
    var model_count: Int,
    val follower_count: Int,
    val user_url: String?,
    val top_models: MutableList<MakerOnlineDesignerModelItem>?
) : Parcelable {
    class Creator : Parcelable.Creator<MakerOnlineDesignerResponse> {
        override fun createFromParcel(source: Parcel): MakerOnlineDesignerResponse {
            return MakerOnlineDesignerResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                // A presence flag, then the size and the items
                if (source.readInt() == 0) {
                    null
                } else {
                    // A non-null empty list writes flag 1 and size 0, so it reads back as an empty
                    // list rather than null.
                    val size = source.readInt()
                    ArrayList<MakerOnlineDesignerModelItem>(size).apply {
                        repeat(size) { add(MakerOnlineDesignerModelItem.CREATOR.createFromParcel(source)) }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<MakerOnlineDesignerResponse?> =
            arrayOfNulls<MakerOnlineDesignerResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MakerOnlineDesignerResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(user_id)
        writeString(avatar)
        writeString(display_name)
        writeInt(model_count)
        writeInt(follower_count)
        writeString(user_url)
        if (top_models == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(top_models.size)
            for (item in top_models) {
                item.writeToParcel(this, flags)
            }
        }
    }
}
