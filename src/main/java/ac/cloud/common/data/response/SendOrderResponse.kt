/*
 * Holds one order or device event reply, with codes, ids, progress, layer counts and a nested
 * DeviceMessage, and flattens it to and from an Android Parcel. The Parcel constructor reads
 * fields by position, so it must pull them in exactly the order writeToParcel pushes them. Adding,
 * removing or reordering a field on one side without the other shifts every later read.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.DeviceMessage

data class SendOrderResponse(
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
    val curr_layer: Int,
    val total_layers: Int
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds a null at that slot, because every property
     * here is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        DeviceMessage.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(desc)
        parcel.writeString(device_id)
        // The nested message is written inline with no type or null marker, so the constructor
        // reads it back with DeviceMessage.CREATOR at this same position.
        device_message.writeToParcel(parcel, flags)
        parcel.writeInt(device_status)
        parcel.writeString(dispatch_id)
        parcel.writeString(event)
        parcel.writeInt(id)
        parcel.writeString(nonce)
        parcel.writeInt(progress)
        parcel.writeString(reason)
        parcel.writeString(taskid)
        // The time is the one Long field, and the constructor must read it with readLong at the
        // matching spot.
        parcel.writeLong(time)
        parcel.writeString(type)
        parcel.writeInt(curr_layer)
        parcel.writeInt(total_layers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SendOrderResponse> {
        override fun createFromParcel(parcel: Parcel): SendOrderResponse = SendOrderResponse (parcel)
        override fun newArray(size: Int): Array<SendOrderResponse?> = arrayOfNulls(size)
    }
}
