/*
 * Holds the payload of a shop push and moves it across Android Parcels. writeToParcel and
 * Creator.createFromParcel walk the seven fields in the same fixed order. The nullable Long is the
 * only field guarded by a presence flag. MessagePushBean embeds this class and calls both sides
 * directly.
 */
package ac.cloud.publicbean.shop.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * content :
 * relation_id :
 * thumbnail :
 * title :
 * push_id :
 * notify_effective_time :
 * url :
 */
data class ShopPushBean(
    val content: String?="",
    val relation_id: String?="",
    val thumbnail: String?="",
    val title: String?="",
    val push_id: String?="",
    val notify_effective_time: Long?=0,
    val url: String?=""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(content)
        writeString(relation_id)
        writeString(thumbnail)
        writeString(title)
        writeString(push_id)
        // A flag separates null from a real value: null writes just 0, while a time of 0 writes 1
        // then 0L, so the two cases stay distinct after reading.
        if (notify_effective_time == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(notify_effective_time)
        }
        // The reader must consume the flag and any long before reading url.
        writeString(url)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ShopPushBean> {
        /**
         * @describe 创建一个基本类型的数组，供外部类反序列化本类数组使用
         * @param size 数组的大小
         */
        override fun newArray(size: Int): Array<ShopPushBean?> {
            return arrayOfNulls(size)
        }

        /**
         * @describe 供外部类反序列化本类使用
         * @param parcel 反序列化的来源
         */
        override fun createFromParcel(parcel: Parcel): ShopPushBean {
            // No !! is used here because every field is nullable, so strings written as null come
            // back as null.
            return ShopPushBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }
    }

    companion object {
        /**
         * As in MessagePushBean, the static field is what the Parcelable lookup finds.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopPushBean> = Creator()
    }

}
