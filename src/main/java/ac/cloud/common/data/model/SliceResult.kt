/*
 * Holds a slice result's print settings and sends them through an Android Parcel. writeToParcel
 * writes the scalar fields in declaration order, then each nested settings object through its own
 * writeToParcel, then two trailing strings. Creator.createFromParcel reads the same values back in
 * that same order and passes them straight to the constructor by position. A Parcel stores no
 * field names, so adding, removing or reordering a field means changing both methods in step.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.DiameterCompensation

// 描述切片结果文件的model
data class SliceResult(
    val anti_count: Int,
    val bottom_layers: Int,
    val bottom_time: Float,
    val estimate: Int,
    val image_id: String,
    val layers: Int,
    val machine_name: String,
    val machine_tid: Int,
    val material_name: String,
    val material_tid: Int,
    val off_time: Float,
    val on_time: Float,
    var size_x : Float,
    val size_y: Float,
    val size_z: Float,
    val sliced_md5: String,
    val supplies_usage: Float,
    val z_down_speed: Float,
    val z_thick: Float,
    val z_up_height: Float,
    val z_up_speed: Float,
    val base: Base,
    val common: Common,
    val diameter_compensation: DiameterCompensation,
    val retreat : Retreat,
    val shell: Shell,
    val speed: Speed,
    val support: Support,
    val temperature: Temperature,
    val material_type: String,
    val material_unit: String
): Parcelable {
    /**
     * Returns 0 because nothing written here is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each write here matches one read in createFromParcel, at the same position and with the
        // same type.
        out.writeInt(anti_count)
        out.writeInt(bottom_layers)
        out.writeFloat(bottom_time)
        out.writeInt(estimate)
        // Strings are written directly. The reader applies !! to each one, so it relies on these
        // non-null properties never putting a null string into the parcel.
        out.writeString(image_id)
        out.writeInt(layers)
        out.writeString(machine_name)
        out.writeInt(machine_tid)
        out.writeString(material_name)
        out.writeInt(material_tid)
        out.writeFloat(off_time)
        out.writeFloat(on_time)
        out.writeFloat(size_x)
        out.writeFloat(size_y)
        out.writeFloat(size_z)
        out.writeString(sliced_md5)
        out.writeFloat(supplies_usage)
        out.writeFloat(z_down_speed)
        out.writeFloat(z_thick)
        out.writeFloat(z_up_height)
        out.writeFloat(z_up_speed)
        // Nested objects go in inline, with no null marker or type tag. Each one's CREATOR must
        // read back exactly the bytes its writeToParcel produced, or every later read drifts out
        // of place.
        base.writeToParcel(out, flags)
        common.writeToParcel(out, flags)
        diameter_compensation.writeToParcel(out, flags)
        retreat.writeToParcel(out, flags)
        shell.writeToParcel(out, flags)
        speed.writeToParcel(out, flags)
        support.writeToParcel(out, flags)
        temperature.writeToParcel(out, flags)
        // These two strings come after all nested blocks, so they are read last.
        out.writeString(material_type)
        out.writeString(material_unit)


    }
    class Creator : Parcelable.Creator<SliceResult> {
        override fun createFromParcel(parcel: Parcel): SliceResult {
            // Arguments are positional. For example, the first four reads are Int, Int, Float,
            // Int, and they fill anti_count, bottom_layers, bottom_time and estimate.
            return SliceResult(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                Base.CREATOR.createFromParcel(parcel),
                Common.CREATOR.createFromParcel(parcel),
                DiameterCompensation.CREATOR.createFromParcel(parcel),
                Retreat.CREATOR.createFromParcel(parcel),
                Shell.CREATOR.createFromParcel(parcel),
                Speed.CREATOR.createFromParcel(parcel),
                Support.CREATOR.createFromParcel(parcel),
                Temperature.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,

            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SliceResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceResult> = Creator()
    }
}
