package ac.cloud.modelbase.search.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A price-type option that can be passed in a Parcel; writeToParcel and createFromParcel must keep
 * the same field order.
 */
data class ModelSearchPopupPriceTypeBean(
    var result: String? = "",
    var isChecked: Boolean = false,
    var isAll: Boolean = false,
    var type: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isAll) 1 else 0)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSearchPopupPriceTypeBean> {
        override fun createFromParcel(parcel: Parcel): ModelSearchPopupPriceTypeBean {
            // Reads in write order: result, isChecked, isAll, type. A null string comes back as
            // null, not the empty default.
            return ModelSearchPopupPriceTypeBean(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelSearchPopupPriceTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
