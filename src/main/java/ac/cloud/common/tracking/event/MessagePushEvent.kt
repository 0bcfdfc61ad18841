/*
 * Describes a message push event by id, push id, name, push scene, click type and business
 * scenario, and moves it through an Android Parcel. Four strings are written first and two plain
 * ints after, and CREATOR reads them back in that same order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class MessagePushEvent(
    /**
     * id，每日递增
     */
    var id: String? = "",
    /**
     * 推送ID
     */
    var push_id: String? = "",
    /**
     * 消息推送名称
     */
    var name: String? = "",
    /**
     * 执行操作,消息后台传入
     */
    var push_scene: String? = "",
    /**
     * 点击类型 0:直接跳转 1:直接跳转私聊 2:打开系统设置 3:打开轨迹
     */
    var click_type: Int = 0,

    var business_scenario: Int = 0,

    ) :  ShopTrackingEventBaseBean() {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushEvent> = object :Parcelable.Creator<MessagePushEvent>{
            // The ints are read without a presence flag because click_type and business_scenario
            // are non-null, and a string written as null comes back as null rather than the empty
            // default.
            override fun createFromParcel(source: Parcel): MessagePushEvent {
                return MessagePushEvent(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<MessagePushEvent?> {
                return arrayOfNulls<MessagePushEvent>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(push_id)
            writeString(name)
            writeString(push_scene)
            writeInt(click_type)
            writeInt(business_scenario)
        }
    }
}
