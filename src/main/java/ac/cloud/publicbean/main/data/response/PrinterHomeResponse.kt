/*
 * Parcels a has_printer Boolean, stored as 1 or 0, together with an optional printer. The printer
 * is written inline by its own writeToParcel after a presence flag. createFromParcel reads that
 * flag before handing the parcel to PrinterHomePrinterResponse.CREATOR.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterHomeResponse(
    val has_printer: Boolean = false,
    val printer: PrinterHomePrinterResponse? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(if (has_printer) 1 else 0)
        if (printer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            printer.writeToParcel(out, i)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrinterHomeResponse> {
        override fun createFromParcel(parcel: Parcel): PrinterHomeResponse {
            return PrinterHomeResponse(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PrinterHomePrinterResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PrinterHomeResponse?> = arrayOfNulls(size)
    }
}
