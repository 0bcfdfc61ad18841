/*
 * Holds one device report on a print job and moves it through an Android Parcel. The secondary
 * constructor reads the fields back in exactly the order writeToParcel writes them. The optional
 * settings travel behind an int flag, so a null value can be restored as null.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FdmDeviceMessage(
    val event: String,
    val timestamp: Long,
    val taskid: String,
    val filename: String,
    val remain_time: Int,
    val est_req_material: Float,
    val used_material: Float,
    val layers: Int,
    val curr_layer: Int,
    val nonce: String,
    val progress: Int,
    val curr_nozzle_temp: Int,
    val curr_hotbed_temp: Int,
    val settings: FdmSettings?,

    ): Parcelable {
    /**
     * Each read takes the next value in the parcel, so this sequence must stay in step with
     * writeToParcel. Adding a field to only one of the two shifts every later read, and the !!
     * throws if a string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else FdmSettings.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeLong(timestamp)
        parcel.writeString(taskid)
        parcel.writeString(filename)
        parcel.writeInt(remain_time)
        parcel.writeFloat(est_req_material)
        parcel.writeFloat(used_material)
        parcel.writeInt(layers)
        parcel.writeInt(curr_layer)
        parcel.writeString(nonce)
        parcel.writeInt(progress)
        parcel.writeInt(curr_nozzle_temp)
        parcel.writeInt(curr_hotbed_temp)
        // A leading flag marks whether the optional settings follow
        val settings = this.settings
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The settings are written inline, with no object header, so the reader must call
            // FdmSettings.createFromParcel at exactly this position.
            settings.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero tells Parcel that the object holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FdmDeviceMessage> {
        override fun createFromParcel(parcel: Parcel): FdmDeviceMessage {
            return FdmDeviceMessage(parcel)
        }

        override fun newArray(size: Int): Array<FdmDeviceMessage?> {
            return arrayOfNulls(size)
        }
    }
}
