/*
 * Describes one printer by id, model, type codes, device id and three size floats, and passes
 * between Android components as a Parcelable. writeToParcel emits the eight fields in declaration
 * order and CREATOR reads them back in that same order, so the two must change together. Equality
 * and hashing cover all eight fields.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PrinterInfo(
    var printer_id: Int = 0,
    var printer_model: String = "",
    var printer_machine_type: Int = 0,
    var printer_status: Int = -1,
    var printer_deviceId: String = "",
    var printer_size_x: Float = 0F,
    var printer_size_y: Float = 0F,
    var printer_size_z: Float = 0F
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrinterInfo) return false

        if (printer_id != other.printer_id) return false
        if (printer_model != other.printer_model) return false
        if (printer_machine_type != other.printer_machine_type) return false
        if (printer_status != other.printer_status) return false
        if (printer_deviceId != other.printer_deviceId) return false
        // Float compareTo gives a total order, so NaN equals NaN and 0F differs from -0F, which
        // agrees with Float.hashCode below.
        if (printer_size_x.compareTo(other.printer_size_x) != 0) return false
        if (printer_size_y.compareTo(other.printer_size_y) != 0) return false
        if (printer_size_z.compareTo(other.printer_size_z) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id and folds each later field in with multiplier 31, matching the fields
        // equals checks.
        var result = printer_id
        result = 31 * result + printer_model.hashCode()
        result = 31 * result + printer_machine_type
        result = 31 * result + printer_status
        result = 31 * result + printer_deviceId.hashCode()
        result = 31 * result + printer_size_x.hashCode()
        result = 31 * result + printer_size_y.hashCode()
        result = 31 * result + printer_size_z.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrinterInfo(printer_id=$printer_id, printer_model='$printer_model', printer_machine_type=$printer_machine_type, printer_status=$printer_status, printer_deviceId='$printer_deviceId', printer_size_x=$printer_size_x, printer_size_y=$printer_size_y, printer_size_z=$printer_size_z)"
    }


    /**
     * A Parcel is read back strictly in sequence with no field tags, so each write here is
     * consumed by the read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printer_id)
        parcel.writeString(printer_model)
        parcel.writeInt(printer_machine_type)
        parcel.writeInt(printer_status)
        parcel.writeString(printer_deviceId)
        parcel.writeFloat(printer_size_x)
        parcel.writeFloat(printer_size_y)
        parcel.writeFloat(printer_size_z)
    }

    companion object CREATOR : Parcelable.Creator<PrinterInfo> {
        override fun createFromParcel(parcel: Parcel): PrinterInfo {
            return PrinterInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PrinterInfo?> {
            return arrayOfNulls(size)
        }
    }

}
