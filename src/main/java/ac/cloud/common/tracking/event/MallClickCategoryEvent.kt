/*
 * Records a category click with an id, a name and a position, and parcels the two nullable ints
 * with presence markers. Each int goes out as a 0 flag when null, or as a 1 flag followed by the
 * value.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class MallClickCategoryEvent(var category_id: Int? = 0,
                             var category_name: String? = null,
                             var click_position: Int? = 1): ShopTrackingEventBaseBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a category_id of 5 writes 1 then 5, and null writes only 0.
        if (category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_id!!)
        }

        parcel.writeString(category_name)

        if (click_position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(click_position!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<MallClickCategoryEvent> {
        override fun createFromParcel(parcel: Parcel): MallClickCategoryEvent {

            // Each flag is read before its value because Kotlin evaluates the arguments left to
            // right. A 0 flag yields null and skips the value read, which keeps later reads
            // aligned.
            return MallClickCategoryEvent( if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                                                if (parcel.readInt() != 0) parcel.readInt() else null)

        }

        override fun newArray(size: Int): Array<MallClickCategoryEvent?> {
            return arrayOfNulls(size)
        }
    }

}
