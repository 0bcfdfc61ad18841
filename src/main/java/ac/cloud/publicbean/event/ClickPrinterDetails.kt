/*
 * Reports a click on printer details as six nullable strings, starting with the printer id and
 * ending with status, and carries them through a Parcel.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * clickPrinterDetails
 */
data class ClickPrinterDetails(
    var printer_id: String? = null,
    var click_type: String? = null,
    var vat_cleaning_position: String? = null,
    var reset_type: String? = null,
    var advanced_id: String? = null,
    var status: String? = null
) : TrackingEventBaseBean() ,Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(printer_id)
        parcel.writeString(click_type)
        parcel.writeString(vat_cleaning_position)
        parcel.writeString(reset_type)
        parcel.writeString(advanced_id)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickPrinterDetails> {
        override fun createFromParcel(parcel: Parcel): ClickPrinterDetails {
            // All six values are strings, so a read order differing from writeToParcel would not
            // fail at runtime but would place values in the wrong fields; a null written for any
            // of them reads back as null.
            return ClickPrinterDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ClickPrinterDetails?> {
            return arrayOfNulls(size)
        }
    }
}
