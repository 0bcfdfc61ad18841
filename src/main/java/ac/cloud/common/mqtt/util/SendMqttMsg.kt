/*
 * Holds a Parcelable that carries no data of its own. It writes a single int and reads it back so
 * the parcel stays in step.
 */
package ac.cloud.common.mqtt.util

import android.os.Parcel
import android.os.Parcelable

class SendMqttMsg {

    class EmptyMqttMsgBean() : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads this int back and discards it, keeping reads and writes
            // matched.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<EmptyMqttMsgBean> {
            override fun createFromParcel(parcel: Parcel): EmptyMqttMsgBean {
                parcel.readInt()
                return EmptyMqttMsgBean()
            }

            override fun newArray(size: Int): Array<EmptyMqttMsgBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
