/*
 * Carries a command response (status, progress, layer counts and a nested DeviceMessage) across
 * Android process or Bundle boundaries as a Parcelable. writeToParcel flattens every field in
 * declaration order and writes the DeviceMessage inline. CREATOR.createFromParcel reads the fields
 * back in the same sequence, so the two lists must always change together.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SendCommandResponse(
    val code: Int,
    val desc: String,
    val device_id: String,
    val device_message: DeviceMessage,
    val device_status: Int,
    val dispatch_id: String,
    val event: String,
    val id: Int,
    val nonce: String,
    val progress: Int,
    val reason: String,
    val taskid: String,
    val time: Long,
    val type: String,
    val curr_layer:Int,
    val total_layers:Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendCommandResponse> {
            // Reads fields strictly in the order writeToParcel wrote them. For example, swapping
            // the desc and device_id reads would silently swap their values, since both are
            // strings. A null string from the parcel fails the !! check with a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): SendCommandResponse {
                return SendCommandResponse(
                    parcel.readInt()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DeviceMessage.CREATOR.createFromParcel(parcel)!!,
                    parcel.readInt()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!!,
                    parcel.readString()!!,
                    parcel.readInt()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()!!,
                    parcel.readString()!!,
                    parcel.readInt()!!,
                    parcel.readInt()!!

                )
            }

            override fun newArray(size: Int): Array<SendCommandResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns zero because no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(desc)
        parcel.writeString(device_id)
        // Written inline with no null marker, so DeviceMessage.CREATOR must consume exactly these
        // bytes before device_status is read.
        device_message.writeToParcel(parcel, flags)
        parcel.writeInt(device_status)
        parcel.writeString(dispatch_id)
        parcel.writeString(event)
        parcel.writeInt(id)
        parcel.writeString(nonce)
        parcel.writeInt(progress)
        parcel.writeString(reason)
        parcel.writeString(taskid)
        parcel.writeLong(time)
        parcel.writeString(type)
        parcel.writeInt(curr_layer)
        parcel.writeInt(total_layers)
    }

}
