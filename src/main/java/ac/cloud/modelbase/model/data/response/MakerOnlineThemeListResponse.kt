/*
 * Holds one community theme with its like state, counts and sample models, and moves it through a
 * Parcel as a Parcelable. writeToParcel and Creator.createFromParcel must walk the fields in the
 * same order. Here the list sits between mold_num and title, so title is read only after the whole
 * list has been consumed. The list is written as a presence flag, then a count, then each
 * ThemeMold by its own writeToParcel, and it is read back by ThemeMold.CREATOR.
 */
package ac.cloud.modelbase.model.data.response

import android.os.Parcel
import android.os.Parcelable

data class MakerOnlineThemeListResponse(
    /**
     * 主题描述
     */
    val desc: String?,
    /**
     * 主题id
     */
    val id: Int,
    /**
     * 主题图片
     */
    val image: String?,
    /**
     * 是否点赞
     */
    val is_like: Int,
    /**
     * 点赞数量
     */
    val like_num: Int,
    /**
     * 主题模型数量
     */
    val mold_num: Int,
    /**
     * 创客社区主题模型
     */
    val theme_molds: MutableList<ThemeMold>?,
    /**
     * 主题标题
     */
    val title: String?
) : Parcelable {
    class Creator : Parcelable.Creator<MakerOnlineThemeListResponse> {
        override fun createFromParcel(source: Parcel): MakerOnlineThemeListResponse {
            return MakerOnlineThemeListResponse(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                // A presence flag, then the size and the items
                if (source.readInt() == 0) {
                    null
                } else {
                    // With flag 1 and size 0 the result is an empty list, which stays distinct
                    // from the null case.
                    val size = source.readInt()
                    ArrayList<ThemeMold>(size).apply {
                        repeat(size) { add(ThemeMold.CREATOR.createFromParcel(source)) }
                    }
                },
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<MakerOnlineThemeListResponse?> =
            arrayOfNulls<MakerOnlineThemeListResponse>(size)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MakerOnlineThemeListResponse> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(desc)
        writeInt(id)
        writeString(image)
        writeInt(is_like)
        writeInt(like_num)
        writeInt(mold_num)
        if (theme_molds == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(theme_molds.size)
            for (mold in theme_molds) {
                mold.writeToParcel(this, flags)
            }
        }
        // Written after the list, matching the last read in createFromParcel.
        writeString(title)
    }
}
