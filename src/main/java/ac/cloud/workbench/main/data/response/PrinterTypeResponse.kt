/*
 * Wraps a list of printer types and a help URL for passing through a Parcel. Each PrinterType is
 * written inline by calling its own writeToParcel, with no class name stored.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PrinterTypeResponse(
    val printer_type: ArrayList<PrinterType>,
    val help_url: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(printer_type.size)
            // Because no class name is written, the reader must call PrinterType.createFromParcel
            // directly rather than readParcelable.
            printer_type.forEach { printerType ->
                printerType.writeToParcel(out, flags)
            }
            writeString(help_url)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PrinterTypeResponse> {
        override fun createFromParcel(parcel: Parcel) = PrinterTypeResponse(
            parcel.readInt().let { count ->
                ArrayList<PrinterType>(count).apply {
                    repeat(count) {
                        // This consumes one complete PrinterType layout per iteration, so help_url
                        // is read only after all count entries.
                        add(PrinterType.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PrinterTypeResponse>(size)
    }
}
