/*
 * Carries a named operation with a mutable integer status, a title, a help URL and a description,
 * and moves it across an Android Parcel. Fields are written and read back in declaration order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class Operation(
    val name: String,
    var status: Int,
    val title: String,
    val help_url: String,
    val des: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(status)
        dest.writeString(title)
        dest.writeString(help_url)
        dest.writeString(des)
    }

    companion object CREATOR : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation {
            // Each string is read with a non-null assertion, so a null written for any of them
            // makes reading throw NullPointerException.
            return Operation(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Operation?> {
            return arrayOfNulls(size)
        }
    }
}
