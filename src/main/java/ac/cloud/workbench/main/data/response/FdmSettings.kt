/*
 * Carries adjustable print settings and packs them into a Parcel as five ints followed by one
 * float.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FdmSettings(
    var nozzle_temp: Int,
    var hotbed_temp: Int,
    var fan_speed_pct: Int,
    var print_speed_pct: Int,
    var light: Int,
    var z_comp: Float,
): Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. FdmDeviceMessage calls this right after a
     * non-zero flag, so changing the order here also breaks that parent's reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nozzle_temp)
        parcel.writeInt(hotbed_temp)
        parcel.writeInt(fan_speed_pct)
        parcel.writeInt(print_speed_pct)
        parcel.writeInt(light)
        parcel.writeFloat(z_comp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FdmSettings> {
        override fun createFromParcel(parcel: Parcel): FdmSettings {
            return FdmSettings(parcel)
        }

        override fun newArray(size: Int): Array<FdmSettings?> {
            return arrayOfNulls(size)
        }
    }

}
