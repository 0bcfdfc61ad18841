/*
 * Carries a slice-group click tracking event as a Parcelable. writeToParcel flattens the six
 * properties in declaration order. The nested Creator rebuilds an instance by reading them back in
 * that same order, and the companion publishes it as CREATOR.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickSliceGroupEvent(
    /**入口页面 */
    var word: String? = null,
    /**前置转引流 */
    var Is_slice_available: Boolean = false,
    /**穿透 */
    var source_id: String? = null,
    var slice_group_id: String? = null,
    var post_id: String? = null,
    /**来源于合集详情 */
    var belong_collection_id: String? = null,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(word)
            // The Boolean is stored as 1 or 0, and createFromParcel turns any nonzero Int back
            // into true. Because values are read by position, this slot must stay second in both
            // methods.
            writeInt(if (Is_slice_available) 1 else 0)
            writeString(source_id)
            writeString(slice_group_id)
            writeString(post_id)
            writeString(belong_collection_id)
        }
    }

    class Creator : Parcelable.Creator<ClickSliceGroupEvent> {
        override fun createFromParcel(parcel: Parcel): ClickSliceGroupEvent {
            return ClickSliceGroupEvent(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClickSliceGroupEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickSliceGroupEvent> = Creator()
    }
}
