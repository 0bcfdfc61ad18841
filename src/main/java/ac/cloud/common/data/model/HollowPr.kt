/*
 * Holds paired _l and _r settings in a mutable data class and carries them across Android Parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the eleven values in the same order and
 * with the same types, because a Parcel stores no field names, and reordering only one side would
 * shift every later value.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class HollowPr(
    var thickness_l: Float,
    var thickness_r: Float,
    var infill_l: Int,
    var infill_r: Int,
    var pattern_type_l: Int,
    var pattern_type_r: Int,
    var pattern_diameter_r: Float,
    var pattern_spacing_l: Float,
    var pattern_spacing_r: Float,
    var pattern_inverse_l: Int,
    var pattern_inverse_r: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(thickness_l)
        out.writeFloat(thickness_r)
        out.writeInt(infill_l)
        out.writeInt(infill_r)
        out.writeInt(pattern_type_l)
        out.writeInt(pattern_type_r)
        out.writeFloat(pattern_diameter_r)
        out.writeFloat(pattern_spacing_l)
        out.writeFloat(pattern_spacing_r)
        out.writeInt(pattern_inverse_l)
        out.writeInt(pattern_inverse_r)
    }

    companion object CREATOR : Parcelable.Creator<HollowPr> {
        /**
         * Reads by position and mirrors writeToParcel: the first two floats become thickness_l and
         * thickness_r, and so on.
         */
        override fun createFromParcel(parcel: Parcel) = HollowPr(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Returns an all-null array of the given size, which Parcelable.Creator uses for typed
         * arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<HollowPr>(size)
    }
}
