/*
 * Holds a name in four language variants and parcels them as four strings in the order cn, de, ru,
 * us. createFromParcel applies !! to every read. A parcel with a null in any slot therefore throws
 * NullPointerException. writeToParcel only ever writes the non-null properties.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class NameInfo(
    val cn: String, val de: String, val ru: String, val us: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NameInfo> {
            override fun createFromParcel(source: Parcel) = NameInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<NameInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cn)
        dest.writeString(de)
        dest.writeString(ru)
        dest.writeString(us)
    }
}
