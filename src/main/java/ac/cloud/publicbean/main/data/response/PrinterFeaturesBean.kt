/*
 * Parcels a name and a Boolean flag. The Boolean goes out as 1 for true and 0 for false, and any
 * nonzero Int reads back as true. The name may be null and is written and read as a nullable
 * string.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PrinterFeaturesBean(
    val name: String?,
    val value: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (value) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterFeaturesBean> {
        override fun createFromParcel(parcel: Parcel): PrinterFeaturesBean {
            return PrinterFeaturesBean(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrinterFeaturesBean?> {
            return arrayOfNulls(size)
        }
    }
}
