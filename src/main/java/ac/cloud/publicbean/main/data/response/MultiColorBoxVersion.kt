/*
 * Carries firmware update fields for one box and converts them to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and types, because
 * Parcel reads are positional and a mismatch shifts every later field.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class MultiColorBoxVersion(
    val need_update: Int = 0,
    var update_desc: String? = "",
    val force_update: Int = -1,
    val firmware_version: String = "",
    val target_version: String = "",
    val time_cost: Long = 0L,
    val box_id: Int = 0,
    val model_id: Int = 0,
    val img: String = "",
    val box_name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * update_desc is the only nullable string written here; the other strings are declared
     * non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(need_update)
        parcel.writeString(update_desc)
        parcel.writeInt(force_update)
        parcel.writeString(firmware_version)
        parcel.writeString(target_version)
        parcel.writeLong(time_cost)
        parcel.writeInt(box_id)
        parcel.writeInt(model_id)
        parcel.writeString(img)
        parcel.writeString(box_name)
    }

    companion object CREATOR : Parcelable.Creator<MultiColorBoxVersion> {
        override fun createFromParcel(parcel: Parcel): MultiColorBoxVersion {
            // Arguments are read in constructor order, matching writeToParcel; the !! on the four
            // non-null strings throws if a null was written, while update_desc may come back null.
            return MultiColorBoxVersion(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MultiColorBoxVersion?> {
            return arrayOfNulls(size)
        }
    }
}
