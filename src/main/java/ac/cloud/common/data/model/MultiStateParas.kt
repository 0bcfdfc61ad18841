/*
 * Bundles four optional SpeedHeight values, two bott_ and two normal_ ones, and parcels them. Each
 * is written as an int presence flag, 0 for null and 1 otherwise, followed by its own payload only
 * when present. createFromParcel reads the same flag-then-payload pairs in the same order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class MultiStateParas(
    var bott_0: SpeedHeight?,
    var bott_1: SpeedHeight?,
    var normal_0: SpeedHeight?,
    var normal_1: SpeedHeight?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag must come before the nested data so the reader knows whether to hand the parcel
        // to SpeedHeight.CREATOR; for example, null, set, null, set writes 0, 1 plus data, 0, 1
        // plus data.
        if (bott_0 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bott_0?.writeToParcel(out, flags)
        }
        if (bott_1 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bott_1?.writeToParcel(out, flags)
        }
        if (normal_0 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            normal_0?.writeToParcel(out, flags)
        }
        if (normal_1 == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            normal_1?.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiStateParas> {
        override fun createFromParcel(parcel: Parcel): MultiStateParas {
            return MultiStateParas(
                if (parcel.readInt() == 0) null else SpeedHeight.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpeedHeight.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpeedHeight.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SpeedHeight.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MultiStateParas?> {
            return arrayOfNulls(size)
        }
    }
}
