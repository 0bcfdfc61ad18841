/*
 * Holds an external and an inner diameter compensation value and parcels them as two floats.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class DiameterCompensation(
    val external_dc: Float,
    val inner_dc: Float
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DiameterCompensation> {
        override fun createFromParcel(parcel: Parcel): DiameterCompensation {
            return DiameterCompensation(parcel) }
        override fun newArray(size: Int): Array<DiameterCompensation?> { return arrayOfNulls(size) }
    }

    /**
     * External is written before inner to match the read order in the private constructor;
     * swapping one side would swap the two values on arrival.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(external_dc)
        out.writeFloat(inner_dc)
    }
    override fun describeContents(): Int { return 0 }

    private constructor(parcel: Parcel) : this(
        external_dc = parcel.readFloat(),
        inner_dc = parcel.readFloat()
    ) {
    }
}
