/*
 * Wraps a single push permission status as a tracking event that can be passed in an Android
 * Parcel.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class MessagePushPermissionStatusEvent(
    /**
     * 是否打开推送，0:未打开，1:已打开，2:是后台调用
     */
    var status: Int = 2
    ) : TrackingEventBaseBean()   {

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePushPermissionStatusEvent> = object :Parcelable.Creator<MessagePushPermissionStatusEvent>{
            // Only status is read, matching writeToParcel, which writes only that int; 0 means
            // off, 1 means on and 2, the default, marks a background call.
            override fun createFromParcel(source: Parcel): MessagePushPermissionStatusEvent {
                return MessagePushPermissionStatusEvent(
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<MessagePushPermissionStatusEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(status)
        }

    }

}
