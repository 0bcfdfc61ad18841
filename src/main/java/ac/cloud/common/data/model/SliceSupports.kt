/*
 * Holds three SliceSupportOnline settings sets and parcels them one after another by delegating to
 * SliceSupportOnline's own writer and creator.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceSupports(
    var heavy: SliceSupportOnline,
    var light: SliceSupportOnline,
    var medium: SliceSupportOnline
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<SliceSupports> {
        /**
         * All three fields share one type, so a mismatch with the heavy, light, medium write order
         * would not fail but would silently swap the sets.
         */
        override fun createFromParcel(p: Parcel): SliceSupports {
            return SliceSupports(
                SliceSupportOnline.CREATOR.createFromParcel(p),
                SliceSupportOnline.CREATOR.createFromParcel(p),
                SliceSupportOnline.CREATOR.createFromParcel(p)
            )
        }

        override fun newArray(size: Int): Array<SliceSupports?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        heavy.writeToParcel(p,flags)
        light.writeToParcel(p,flags)
        medium.writeToParcel(p,flags)
    }
}
