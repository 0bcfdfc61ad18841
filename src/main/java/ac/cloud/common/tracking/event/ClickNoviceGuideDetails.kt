/*
 * Records a novice-guide button click with its step, gcode id, button title and printer id. As a
 * data class, its equality and copy come from these four properties. The nullable Int steps needs
 * a presence flag ahead of it in the parcel.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

data class ClickNoviceGuideDetails(var steps: Int? = null, var gcode_id : String? = null,
    var button_title :String? = null, var printer_id:String? = null) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets a null steps survive. For example, steps = 3 writes 1 then 3, while null
        // writes only 0 and no value.
        if (steps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(steps!!)
        }
        out.writeString(gcode_id)
        out.writeString(button_title)
        out.writeString(printer_id)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickNoviceGuideDetails?> =
            object : Parcelable.Creator<ClickNoviceGuideDetails?> {
                override fun createFromParcel(source: Parcel): ClickNoviceGuideDetails {
                    // The if reads the flag first and reads the value only when the flag is not 0.
                    // That consumes exactly the ints that were written before the three strings
                    // are read.
                    return ClickNoviceGuideDetails(if (source.readInt() == 0) null else source.readInt(), source.readString(), source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ClickNoviceGuideDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
