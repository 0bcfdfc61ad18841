/*
 * Records a print-guide step with its count, gcode id, button title and printer id, and carries
 * them through a Parcel in that order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 打印向导
 * ClickNoviceGuideDetails
 */
data class ClickNoviceGuideDetails(
    var steps: Int? = null,
    var gcode_id: String? = null,
    var button_title: String? = null,
    var printer_id: String? = null
) : TrackingEventBaseBean() ,Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether steps is present
        steps?.let {
            parcel.writeInt(1)
            // steps is a var, so it can't be smart-cast inside let; steps = 3 writes 1 then 3,
            // while null writes only 0.
            parcel.writeInt(steps!!)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(gcode_id)
        parcel.writeString(button_title)
        parcel.writeString(printer_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClickNoviceGuideDetails> {
        override fun createFromParcel(parcel: Parcel): ClickNoviceGuideDetails {
            // A 0 flag gives null without a second readInt, so the three strings that follow stay
            // aligned with what was written.
            return ClickNoviceGuideDetails(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ClickNoviceGuideDetails?> {
            return arrayOfNulls(size)
        }
    }
}
