/*
 * Holds one price-type option for a popup list: a display string, a type key and two flags. It can
 * be passed through an Android Parcel.
 */
package ac.cloud.workbench.searchModelI18N.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchPopupPriceTypeBean(
    val result: String,
    var isChecked: Boolean = false,
    var isAll: Boolean = false,
    var type: String
) : Parcelable {
    /**
     * Fields are written in a fixed order: the string, the checked flag as 1 or 0, the all flag as
     * 1 or 0, then type. createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(result)
            writeInt(if (isChecked) 1 else 0)
            writeInt(if (isAll) 1 else 0)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchPopupPriceTypeBean> {
            override fun createFromParcel(parcel: Parcel): SearchPopupPriceTypeBean {
                // Any nonzero int reads back as true. If either string comes back null, the !!
                // throws instead of building the bean.
                return SearchPopupPriceTypeBean(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SearchPopupPriceTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
