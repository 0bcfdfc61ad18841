/*
 * Carries six text fields across Android components as a Parcelable. writeToParcel writes them in
 * declaration order, and the Creator exposed as CREATOR reads them back in that order to build a
 * new instance.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Property(
    val code: String,
    val currency: String,
    val name: String,
    val price: String,
    val type: String,
    val volume : String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(currency)
        out.writeString(name)
        out.writeString(price)
        out.writeString(type)
        out.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Property> {
        /**
         * The reads must mirror the write order above. A parcel keeps no names, so any mismatch
         * puts values into the wrong properties without an error.
         */
        override fun createFromParcel(parcel: Parcel): Property {
            return Property(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Property> = Creator()
    }
}
