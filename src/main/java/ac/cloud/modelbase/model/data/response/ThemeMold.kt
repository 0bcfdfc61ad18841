/*
 * Holds one template entry (winner flag, id, image, title, jump path) and lets Android pass it
 * between components by writing and reading these five fields through a Parcel.
 */
package ac.cloud.modelbase.model.data.response

import android.os.Parcel
import android.os.Parcelable

data class ThemeMold(
    val is_winner: Int, //是否为获胜模板
    val mold_id: Int,
    val mold_image: String?, //模板照片
    val mold_title: String?, //模板名称
    val target_url: String? // 跳转路径
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints then three nullable strings; createFromParcel reads them back in this same
     * order, so reordering either side shifts later fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(is_winner)
        out.writeInt(mold_id)
        out.writeString(mold_image)
        out.writeString(mold_title)
        out.writeString(target_url)
    }

    class Creator : Parcelable.Creator<ThemeMold> {
        override fun createFromParcel(parcel: Parcel): ThemeMold {
            return ThemeMold(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ThemeMold?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where the Android runtime looks it up to rebuild
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeMold> = Creator()
    }
}
