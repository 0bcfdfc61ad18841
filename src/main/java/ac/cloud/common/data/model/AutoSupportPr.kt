/*
 * Carries twelve settings as _l/_r pairs and moves them through an Android Parcel. writeToParcel
 * and CREATOR share one fixed field order, so adding, removing or reordering a field has to change
 * both in step.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class AutoSupportPr(
    var angle_l: Float,
    var angle_r: Float,
    var density_l: Float,
    var density_r: Float,
    var fill_type_l: Int,
    var fill_type_r: Int,
    var hollow_mesh_l: Int,
    var hollow_mesh_r: Int,
    var type_l: Int,
    var type_r: Int,
    var min_length_l: Float,
    var min_length_r: Float
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order follows the constructor: four floats, then six ints, then two floats. The
     * min_length pair is therefore not grouped with the angle and density floats.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(angle_l)
        out.writeFloat(angle_r)
        out.writeFloat(density_l)
        out.writeFloat(density_r)
        out.writeInt(fill_type_l)
        out.writeInt(fill_type_r)
        out.writeInt(hollow_mesh_l)
        out.writeInt(hollow_mesh_r)
        out.writeInt(type_l)
        out.writeInt(type_r)
        out.writeFloat(min_length_l)
        out.writeFloat(min_length_r)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSupportPr> = object : Parcelable.Creator<AutoSupportPr> {
            override fun createFromParcel(parcel: Parcel): AutoSupportPr {
                // Each read is positional, and nothing in the parcel names the field it belongs
                // to, so this sequence of readFloat and readInt calls has to mirror the write
                // sequence exactly.
                return AutoSupportPr(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<AutoSupportPr?> {
                return arrayOfNulls(size)
            }
        }
    }
}
