/*
 * Describes a machine in an immutable data class holding sizes, a resolution and naming strings,
 * and moves it across Android Parcels. writeToParcel emits the ten fields in declaration order,
 * and createFromParcel reads them back with matching types in that same order, so a new field must
 * go in at the same position on both sides.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class MachineData(
    val anti_max: Int,
    val format: String,
    val name: String,
    val pixel: Float,
    val res_x: Int,
    val res_y: Int,
    val size_x: Float,
    val size_y: Float,
    val size_z: Float,
    val suffix: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(anti_max)
        out.writeString(format)
        out.writeString(name)
        out.writeFloat(pixel)
        out.writeInt(res_x)
        out.writeInt(res_y)
        out.writeFloat(size_x)
        out.writeFloat(size_y)
        out.writeFloat(size_z)
        out.writeString(suffix)
    }

    companion object CREATOR : Parcelable.Creator<MachineData> {
        /**
         * Each string read uses !!, so a null string in the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel): MachineData = MachineData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MachineData?> = arrayOfNulls(size)
    }
}
