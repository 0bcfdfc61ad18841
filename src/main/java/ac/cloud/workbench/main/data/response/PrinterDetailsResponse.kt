/*
 * Carries a printer's details from a response and lets them travel in an Android Parcel.
 * writeToParcel writes the fields one after another, and CREATOR.createFromParcel reads them back
 * positionally into the constructor. The two methods must keep exactly the same order and types,
 * because the Parcel has no field names. Three nested values can be null and go through
 * writeParcelable and readParcelable; all other fields are non-null primitives or strings.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.Para
import ac.cloud.common.data.response.PrinterVersion
import ac.cloud.common.data.response.SliceData

import android.os.Parcel
import android.os.Parcelable

data class PrinterDetailsResponse(
    val create_time: Long,
    val description: String,
    val device_status: Int,
    val is_printing: Int,
    val id: Int,
    val img: String,
    val key: String,
    val machine_type: Int,
    val model: String,
    val msg: String,
    val name: String,
    val nonce: String,
    val ready_status: Int,
    val status: Int,
    val type: String,
    val user_id: Int,
    val print_totaltime: String,
    val material_type: String = "",
    val material_used: String = "",
    val print_count: Int,
    val slice_data: SliceData?,
    val parameter: Para? = null,
    val version: PrinterVersion? = null,
) : Parcelable {

    /**
     * The order here is the wire format. Adding, removing or reordering a write without making the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(create_time)
            writeString(description)
            writeInt(device_status)
            writeInt(is_printing)
            writeInt(id)
            writeString(img)
            writeString(key)
            writeInt(machine_type)
            writeString(model)
            writeString(msg)
            writeString(name)
            writeString(nonce)
            writeInt(ready_status)
            writeInt(status)
            writeString(type)
            writeInt(user_id)
            writeString(print_totaltime)
            writeString(material_type)
            writeString(material_used)
            writeInt(print_count)
            // writeParcelable stores the class name before the object, or a null marker when the
            // value is null. This lets readParcelable return null for absent slice_data, parameter
            // or version.
            writeParcelable(slice_data, flags)
            writeParcelable(parameter, flags)
            writeParcelable(version, flags)
        }
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrinterDetailsResponse> {
        /**
         * The arguments are positional and follow the write order exactly, so the default values
         * for material_type and material_used never apply here. The !! is safe in practice because
         * every string written was a non-null Kotlin String.
         */
        override fun createFromParcel(parcel: Parcel) = PrinterDetailsResponse(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable(PrinterDetailsResponse::class.java.classLoader),
            parcel.readParcelable(PrinterDetailsResponse::class.java.classLoader),
            parcel.readParcelable(PrinterDetailsResponse::class.java.classLoader),
        )

        /**
         * This is required by Parcelable.Creator for reading typed arrays; the slots start as
         * null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PrinterDetailsResponse>(size)
    }
}
