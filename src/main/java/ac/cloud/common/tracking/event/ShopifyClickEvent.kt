/*
 * Click tracking event that parcels only the user's casdoor id string.
 */
package ac.cloud.common.tracking.event

import ac.cloud.common.utils.CacheUtil
import android.os.Parcel
import android.os.Parcelable

/**
 * When there is no cached user or id, toString on the null yields the text "null", so the field is
 * never null.
 */
class ShopifyClickEvent(
   var casdoor_user_id: String = CacheUtil.getUser()?.casdoor_user_id.toString(),
) : TrackingEventBaseBean() {
    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(casdoor_user_id)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<ShopifyClickEvent> {
        override fun createFromParcel(parcel: Parcel): ShopifyClickEvent {
            // The !! relies on writeToParcel always writing a non-null string.
            return ShopifyClickEvent(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShopifyClickEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopifyClickEvent> = Creator()
    }
}
