/*
 * Base for shop tracking events holding a nullable site_type, by default an int from CacheUtil
 * under "siteType"; the Creator reads it back by checking a leading marker int before the value.
 */
package ac.cloud.common.tracking.event

import ac.cloud.common.utils.CacheUtil
import android.os.Parcel
import android.os.Parcelable

open class ShopTrackingEventBaseBean(
    var site_type: Int? = CacheUtil.getInt("siteType", false, 1),
) : TrackingEventBaseBean() {
    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A null site_type is written as 0; otherwise a 1 marker precedes the value
            writeInt(site_type.let {
                if (it == null) {
                    0
                } else {
                    // This inner write runs before the outer writeInt gets its argument, so a
                    // site_type of 3 is written as 1 then 3.
                    writeInt(1)
                    it
                }
            })
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<ShopTrackingEventBaseBean> {
        override fun createFromParcel(parcel: Parcel): ShopTrackingEventBaseBean {
            return ShopTrackingEventBaseBean(parcel.readInt().let {
                if (it == 0) {
                    // Null is passed explicitly, so the cached default is not applied on read.
                    null
                } else {
                    parcel.readInt()
                }
            })
        }

        override fun newArray(size: Int): Array<ShopTrackingEventBaseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopTrackingEventBaseBean> = Creator()
    }
}
