/*
 * Holds a priced item's code, currency, name, price, type and volume, all as strings, and makes it
 * Parcelable so it can be passed between Android components.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class Property(val code: String,
                    val currency: String,
                    val name: String,
                    val price: String,
                    val type: String,
                    val volume: String): Parcelable {
    /**
     * Writes the six strings in constructor order, which createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(currency)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(type)
        parcel.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Property> {
        /**
         * Reads the six strings in write order; the !! asserts hold because every field is a
         * non-null String.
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
}
