/*
 * Holds a set of printer settings as a value object that can be passed between Android components
 * through a Parcel. writeToParcel writes the fields out in declaration order. The private Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in exactly that order.
 * The three nullable fan fields are each stored as a presence flag, followed by the value only
 * when present, so both sides must keep that layout in step.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val bottom_layers: Int = 0,
    val bottom_time: Float = 0f,
    val off_time: Float = 0f,
    val on_time: Float = 0f,
    val target_nozzle_temp: Int = 0,
    val target_hotbed_temp: Int = 0,
    val target_chamber_temp: Int = 0,
    var fan_speed_pct: Int? = null,
    var aux_fan_speed_pct: Int? = null,
    var box_fan_level: Int? = null,
    var print_speed_pct : Int = 0,
    var print_speed_mode: Int = 0,
    var light: Int = 0,
    var z_comp: Float = 0f,
    val bottom_up_before_wait: Float = 0f,
    val normal_up_before_wait: Float = 0f,
    val bottom_up_after_wait: Float = 0f,
    val normal_up_after_wait: Float = 0f,
    val bottom_down_after_wait: Float = 0f,
    val normal_down_after_wait: Float = 0f
) : Parcelable {
    /**
     * Each read must match writeToParcel one for one, because reordering or adding a field on only
     * one side shifts every later value. For example, a flag of 0 for fan_speed_pct uses up one
     * int and gives null, while a flag of 1 uses up two ints and gives the second.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bottom_layers)
        parcel.writeFloat(bottom_time)
        parcel.writeFloat(off_time)
        parcel.writeFloat(on_time)
        parcel.writeInt(target_nozzle_temp)
        parcel.writeInt(target_hotbed_temp)
        parcel.writeInt(target_chamber_temp)
        // Writing 0 with no value, or 1 followed by the value, lets the reader tell null apart
        // from a stored 0.
        if(fan_speed_pct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fan_speed_pct!!)
        }
        if(aux_fan_speed_pct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(aux_fan_speed_pct!!)
        }
        if(box_fan_level == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(box_fan_level!!)
        }
        // The remaining fields are non-null and written directly, in the same order the
        // constructor reads them.
        parcel.writeInt(print_speed_pct)
        parcel.writeInt(print_speed_mode)
        parcel.writeInt(light)
        parcel.writeFloat(z_comp)
        parcel.writeFloat(bottom_up_before_wait)
        parcel.writeFloat(normal_up_before_wait)
        parcel.writeFloat(bottom_up_after_wait)
        parcel.writeFloat(normal_up_after_wait)
        parcel.writeFloat(bottom_down_after_wait)
        parcel.writeFloat(normal_down_after_wait)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object must be named CREATOR because Android looks up that field to rebuild Settings
     * from a Parcel, and newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
