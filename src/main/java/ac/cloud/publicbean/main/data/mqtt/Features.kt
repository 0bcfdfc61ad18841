/*
 * Holds eleven boolean capability flags and implements Parcelable by hand: writeToParcel stores
 * each flag as an int (1 or 0), and CREATOR reads them back in the same order through the primary
 * constructor.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class Features(
    val auto_leveling_support: Boolean,
    val camera_timelapse_support: Boolean,
    val delete_batch_support: Boolean,
    val drying_first_support: Boolean,
    val flow_calibration_support: Boolean,
    val fod_support: Boolean,
    val gcode_3mf_support: Boolean,
    val pre_cancel_support: Boolean,
    val preheating_support: Boolean,
    val shengwang_rtc_support: Boolean,
    val vibration_compensation_support: Boolean// 震动补偿
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the argument order in createFromParcel exactly, because the parcel
     * carries no field names; a new flag has to be added at the same position in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (auto_leveling_support) 1 else 0)
        out.writeInt(if (camera_timelapse_support) 1 else 0)
        out.writeInt(if (delete_batch_support) 1 else 0)
        out.writeInt(if (drying_first_support) 1 else 0)
        out.writeInt(if (flow_calibration_support) 1 else 0)
        out.writeInt(if (fod_support) 1 else 0)
        out.writeInt(if (gcode_3mf_support) 1 else 0)
        out.writeInt(if (pre_cancel_support) 1 else 0)
        out.writeInt(if (preheating_support) 1 else 0)
        out.writeInt(if (shengwang_rtc_support) 1 else 0)
        out.writeInt(if (vibration_compensation_support) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Features> {
        /**
         * Any nonzero int decodes as true, so a written 1 reads back as true and 0 reads back as
         * false.
         */
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects for typed-array reads.
         */
        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }
}
