/*
 * Holds the common fields of a received MQTT message and lets Android pass them between components
 * as a Parcel. writeToParcel writes the fields in a fixed order, and Creator reads them back in
 * that same order, so any change to one side must be made on both.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

open class BaseReceivedMqttMsgBean(
    var type: String? = "",
    var action: String? = "",
    var state: String? = "",
    var timestamp: Long? = 0L,
    var code: Int? = 0,
    var msg: String = "",
    var msgid: String = "",
    var deviceId: String? = null,
) : Parcelable {
    /**
     * A null code fails both comparisons, so a message without a code counts as unsuccessful.
     */
    fun isSuccessful(): Boolean {
        return code == 200 || code == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.type)
        out.writeString(this.action)
        out.writeString(this.state)
        // Each nullable number is preceded by a flag: 0 means null and nothing follows, 1 means
        // the value follows, so Creator knows whether to read it.
        if (this.timestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.timestamp!!)
        }
        if (this.code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.code!!)
        }
        out.writeString(this.msg)
        out.writeString(this.msgid)
        out.writeString(this.deviceId)
    }

    /**
     * msg and msgid are read with non-null assertions, which the writer satisfies because both are
     * non-null Strings.
     */
    class Creator : Parcelable.Creator<BaseReceivedMqttMsgBean> {
        override fun createFromParcel(parcel: Parcel): BaseReceivedMqttMsgBean {
            // A leading int flag marks whether the nullable timestamp / code follow
            return BaseReceivedMqttMsgBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseReceivedMqttMsgBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseReceivedMqttMsgBean> = Creator()
    }
}
