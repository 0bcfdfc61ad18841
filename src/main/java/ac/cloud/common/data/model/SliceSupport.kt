/*
 * Carries the parameters of one sliced print job (layer counts, timings, model size, machine and
 * material ids, and an optional AutoSupport) across Android Parcels. writeToParcel writes the
 * fields into the parcel in declaration order, and Creator.createFromParcel reads them back in
 * that same order. The two sequences must therefore change together whenever a field is added,
 * removed or reordered. Android uses CREATOR in the companion object to rebuild instances.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceSupport(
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
    val size_x: Float,
    val size_y: Float,
    val size_z: Float,
    val sliced_md5: String,
    val supplies_usage: Float,
    val z_down_speed: Float,
    val z_thick: Float,
    val z_up_height: Float,
    val z_up_speed: Float,
    val auto_support: AutoSupport?


): Parcelable {

    /**
     * Values are written with no tag, so a reader knows a field only by its position, and this
     * sequence mirrors the constructor argument order used in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(anti_count)
        out.writeInt(bottom_layers)
        out.writeFloat(bottom_time)
        out.writeInt(estimate)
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
        // A leading int marks whether AutoSupport follows. A null value writes only 0, while a
        // present value writes 1 and then the nested object's own fields, which the reader expects
        // right after the flag.
        if (auto_support == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            auto_support.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SliceSupport> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read takes the next slot
         * in write order. The !! calls throw if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): SliceSupport {
            return SliceSupport(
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
                if (parcel.readInt() == 0) null else AutoSupport.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, which Parcelable.Creator
         * needs for typed array reads.
         */
        override fun newArray(size: Int): Array<SliceSupport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceSupport> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

}
