/*
 * Carries the notification permission status as a Parcelable tracking event, flattened to a single
 * int and rebuilt from it by the CREATOR.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 系统通知权限查看 message_push_permission_status
 */
class MessagePushPermissionStatusEvent(

    /**
     * 通知权限状态:
     * -1 未定义
     * 0 用户点击拒绝/关闭 权限
     * 1 用户点击接受/开启 权限
     * 2 初始状态,用户默认未有选择
     */
    var status: Int = 2

) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the status int is written, without super's marker, so createFromParcel reads
        // exactly one int.
        out.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushPermissionStatusEvent?> =
            object : Parcelable.Creator<MessagePushPermissionStatusEvent?> {
                override fun createFromParcel(parcel: Parcel): MessagePushPermissionStatusEvent? {
                    // Any int round-trips unchanged, including values outside the documented -1 to
                    // 2.
                    val status = parcel.readInt()
                    return MessagePushPermissionStatusEvent(status)
                }

                override fun newArray(size: Int): Array<MessagePushPermissionStatusEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
