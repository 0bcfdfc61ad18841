/*
 * Holds a set of print settings in a data class that Android can pass between components through a
 * Parcel. writeToParcel flattens the fields in a fixed sequence, and the CREATOR companion
 * rebuilds a Settings by reading them back in that same sequence. The two nullable limits go
 * through writeValue and readValue so that a null survives the round trip.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so Settings() builds an instance with all numbers zero and both
 * limits null.
 */
data class Settings(

    var bottom_layers : Int = 0,
    var bottom_time : Float = 0F,
    var off_time : Float = 0F,
    var on_time : Float = 0F,
    var bottom_up_before_wait : Float = 0F,
    var normal_up_before_wait : Float = 0F,
    var bottom_up_after_wait : Float = 0F,
    var normal_up_after_wait : Float = 0F,
    var bottom_down_after_wait : Float = 0F,
    var normal_down_after_wait : Float = 0F,
    var aux_fan_speed_pct : Int = 0,
    var fan_speed_pct : Int = 0,
    var print_speed_mode : Int = 0,
    var target_hotbed_temp : Int = 0,
    var target_nozzle_temp : Int = 0,
    var z_comp : Int = 0,
    var change_max : Int? = null,
    var change_min : Int? = null

) : Parcelable{
    // Field order here must match the read order in createFromParcel
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(bottom_layers)
        writeFloat(bottom_time)
        writeFloat(off_time)
        writeFloat(on_time)
        writeFloat(bottom_up_before_wait)
        writeFloat(normal_up_before_wait)
        writeFloat(bottom_up_after_wait)
        writeFloat(normal_up_after_wait)
        writeFloat(bottom_down_after_wait)
        writeFloat(normal_down_after_wait)
        writeInt(aux_fan_speed_pct)
        writeInt(fan_speed_pct)
        writeInt(print_speed_mode)
        writeInt(target_hotbed_temp)
        writeInt(target_nozzle_temp)
        writeInt(z_comp)
        // writeValue tags each value with its type, so a null is written as a marker rather than
        // an int; readValue returns null for that marker.
        writeValue(change_max)
        writeValue(change_min)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Settings> {
        /**
         * Each read must use the same Int or Float call as the matching write, because a parcel
         * stores no field names.
         */
        override fun createFromParcel(parcel: Parcel): Settings = parcel.run{
            Settings(
                bottom_layers = readInt(),
                bottom_time = readFloat(),
                off_time = readFloat(),
                on_time = readFloat(),
                bottom_up_before_wait = readFloat(),
                normal_up_before_wait = readFloat(),
                bottom_up_after_wait = readFloat(),
                normal_up_after_wait = readFloat(),
                bottom_down_after_wait = readFloat(),
                normal_down_after_wait = readFloat(),
                aux_fan_speed_pct = readInt(),
                fan_speed_pct = readInt(),
                print_speed_mode = readInt(),
                target_hotbed_temp = readInt(),
                target_nozzle_temp = readInt(),
                z_comp = readInt(),
                change_max = readValue(Int::class.java.classLoader) as Int?,
                change_min = readValue(Int::class.java.classLoader) as Int?
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery sizes and then fills with Settings
         * instances.
         */
        override fun newArray(size: Int): Array<Settings?>  = arrayOfNulls(size)
    }
}
