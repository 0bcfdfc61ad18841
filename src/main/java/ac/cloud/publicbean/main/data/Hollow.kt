/*
 * Carries hollowing settings (shell thickness, infill, pattern type, diameter, spacing and inverse
 * flag) and parcels them by hand. writeToParcel emits floats and ints in constructor order, and
 * Creator reads the same sequence back positionally. Reordering a field or changing its type on
 * only one side shifts every later value.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class Hollow(var thickness: Float, var infill: Int, var pattern_type: Int,var pattern_diameter:Float,var pattern_spacing:Float,var pattern_inverse:Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(thickness)
        out.writeInt(infill)
        out.writeInt(pattern_type)
        out.writeFloat(pattern_diameter)
        out.writeFloat(pattern_spacing)
        // pattern_inverse is an Int flag, so it travels as an int, not a boolean.
        out.writeInt(pattern_inverse)
    }

    class Creator : Parcelable.Creator<Hollow> {
        override fun createFromParcel(parcel: Parcel): Hollow = Hollow(
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Hollow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hollow> = Creator()
    }
}
