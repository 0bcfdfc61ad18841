/*
 * Parcelable pair of an image string and a title, written and read in that order.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

class Design(
    val img: String,
    val title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Design> = object : Parcelable.Creator<Design> {
            override fun createFromParcel(parcel: Parcel): Design {
                // Reads img then title, matching writeToParcel; a null string in either slot
                // throws at the !! check.
                return Design(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Design?> {
                return arrayOfNulls(size)
            }
        }
    }
}
