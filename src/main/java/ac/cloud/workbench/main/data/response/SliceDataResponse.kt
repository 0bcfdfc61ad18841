/*
 * Holds one slice record from a server response so Android can pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceDataResponse(
    val create_time: Long?,
    val delete: Int,
    val id: Int,
    val img: String,
    val machine_type: Int,
    val model: String,
    val name: String,
    val printer_id: Int,
    val setting: String,
    val status: Int,
    val type: String,
    val user_id: Int
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 flag tells the reader whether a long follows, which is how the nullable
        // create_time round-trips.
        if (create_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(create_time)
        }

        parcel.writeInt(delete)
        parcel.writeInt(id)
        parcel.writeString(img)
        parcel.writeInt(machine_type)
        parcel.writeString(model)
        parcel.writeString(name)
        parcel.writeInt(printer_id)
        parcel.writeString(setting)
        parcel.writeInt(status)
        parcel.writeString(type)
        parcel.writeInt(user_id)
    }

    companion object CREATOR : Parcelable.Creator<SliceDataResponse> {
        override fun createFromParcel(parcel: Parcel): SliceDataResponse {
            return SliceDataResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SliceDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
