/*
 * Carries a user id string as a Parcelable tracking event, written as one string and read back by
 * the CREATOR.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * shopify 页面 网页点击 shopify_click
 */
class ShopifyClickEvent(

    //用户唯一 id
    var casdoor_user_id: String = ""

) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(casdoor_user_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopifyClickEvent?> =
            object : Parcelable.Creator<ShopifyClickEvent?> {
                override fun createFromParcel(parcel: Parcel): ShopifyClickEvent? {
                    // The property is non-null, so writeToParcel writes a non-null string; the !!
                    // throws if a null string is read at this position.
                    val casdoor_user_id = parcel.readString()!!
                    return ShopifyClickEvent(casdoor_user_id)
                }

                override fun newArray(size: Int): Array<ShopifyClickEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
