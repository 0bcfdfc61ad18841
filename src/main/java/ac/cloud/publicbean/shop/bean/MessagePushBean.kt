/*
 * Carries a push message across Android Parcels by writing its fields in a fixed order and reading
 * them back in that same order through Creator. The nested ShopPushBean is written only when
 * present, behind an int flag. It is then encoded by its own writeToParcel and decoded by its
 * CREATOR.
 */
package ac.cloud.publicbean.shop.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * content :
 * content_id :
 * device_type :
 * param : {"content":"","relation_id":"","thumbnail":"","title":"","push_id":"","notify_effective_time":0,"url":""}
 * scene_type :
 * type :
 */
data class MessagePushBean(
    val content: String = "",
    val content_id: String = "",
    val device_type: String = "",
    val param: ShopPushBean? = null,
    val scene_type: Int = 0,
    val type: Int = 0,
    val printer_id: Int = 0,
    val machine_class: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(content)
        writeString(content_id)
        writeString(device_type)
        // A 0/1 marker comes before the nested bean so the reader knows whether its bytes follow;
        // createFromParcel must check the same marker at the same position.
        if (param == null) {
            writeInt(0)
        } else {
            writeInt(1)
            param.writeToParcel(this, flags)
        }
        // With param null the stream is three strings, 0, then these four ints.
        writeInt(scene_type)
        writeInt(type)
        writeInt(printer_id)
        writeInt(machine_class)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MessagePushBean> {
        /**
         * @describe 创建一个基本类型的数组，供外部类反序列化本类数组使用
         * @param size 数组的大小
         */
        override fun newArray(size: Int): Array<MessagePushBean?> {
            return arrayOfNulls(size)
        }

        /**
         * @describe 供外部类反序列化本类使用
         * @param parcel 反序列化的来源
         */
        override fun createFromParcel(parcel: Parcel): MessagePushBean {
            // Arguments are evaluated left to right, which matches the order in writeToParcel; the
            // !! relies on the non-null strings written there.
            return MessagePushBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ShopPushBean.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushBean> = Creator()
    }

}
