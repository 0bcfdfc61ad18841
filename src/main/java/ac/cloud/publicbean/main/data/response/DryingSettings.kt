/*
 * Holds an optional drying target temperature, duration and remaining time, and makes them
 * Parcelable so they can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must stay in step: they use three flag-then-value pairs in the same
 * field order, so reordering either side corrupts every later field.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class DryingSettings(
    var target_temp: Int? = null,
    var duration: Int? = null,
    var dry_remain_time: Int? = null
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (target_temp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(target_temp!!)
        }
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration!!)
        }
        if (dry_remain_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dry_remain_time!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DryingSettings> {
        override fun createFromParcel(parcel: Parcel): DryingSettings {
            // Kotlin evaluates arguments in order, so each flag read is followed by a value read
            // only when the flag is nonzero; for example, the ints 1,40,0,1,5 give (40, null, 5).
            return DryingSettings(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<DryingSettings?> {
            return arrayOfNulls(size)
        }
    }

}
