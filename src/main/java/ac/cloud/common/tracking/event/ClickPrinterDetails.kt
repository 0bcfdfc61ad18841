/*
 * Records a click on printer details as a data class of six nullable strings: printer id, click
 * type, vat cleaning position, reset type, advanced id and status. The strings round-trip through
 * a Parcel in declaration order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

data class ClickPrinterDetails(var printer_id: String? = null,
                               var click_type :String? = null, var vat_cleaning_position :String? = null, var reset_type :String? = null,
                               var advanced_id :String? = null,
                               var status:String? = null): TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // These six writes fix the parcel layout. CREATOR reads the values back by position, so
        // reordering, adding or removing a property needs the same change in both places.
        out.writeString(printer_id)
        out.writeString(click_type)
        out.writeString(vat_cleaning_position)
        out.writeString(reset_type)
        out.writeString(advanced_id)
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickPrinterDetails?> =
            object : Parcelable.Creator<ClickPrinterDetails?> {
                override fun createFromParcel(source: Parcel): ClickPrinterDetails {
                    // Constructor arguments map to the reads by position: the first read fills
                    // printer_id and the sixth fills status.
                    return ClickPrinterDetails(source.readString(), source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString()
                    )
                }

                // newArray returns an array of nulls that the framework fills.
                override fun newArray(size: Int): Array<ClickPrinterDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
