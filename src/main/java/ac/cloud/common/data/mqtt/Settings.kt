/*
 * Holds print settings, such as layer counts, timings, target temperatures, fan and speed
 * percentages, light and z compensation, and moves them through a Parcel one field at a time.
 */
package ac.cloud.common.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val bottom_layers: Int,
    val bottom_time: Float,
    val off_time: Float,
    val on_time: Float,
    val target_nozzle_temp: Int,
    val target_hotbed_temp: Int,
    var fan_speed_pct: Int = 0,
    var print_speed_pct: Int = 0,
    var print_speed_mode: Int = 0,
    var light: Int = 0,
    var z_comp: Float = 0f,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bottom_layers)
        out.writeFloat(bottom_time)
        out.writeFloat(off_time)
        out.writeFloat(on_time)
        out.writeInt(target_nozzle_temp)
        out.writeInt(target_hotbed_temp)
        out.writeInt(fan_speed_pct)
        out.writeInt(print_speed_pct)
        out.writeInt(print_speed_mode)
        out.writeInt(light)
        out.writeFloat(z_comp)
    }

    class Creator : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // The arguments are positional and are read in exactly the order writeToParcel writes
            // them. Swapping two reads of the same type, such as the two temperatures, would still
            // compile but would mix up the values.
            return Settings(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
