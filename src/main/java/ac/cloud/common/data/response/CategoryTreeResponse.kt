/*
 * Holds one category node with its list of Second children and makes it Parcelable: writeToParcel
 * writes id, name, category_type and thumbnail, then the list size followed by each Second's own
 * parcel form, and the Parcel constructor reads them back in exactly that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class CategoryTreeResponse(
    val id: String,
    val name: String,
    val category_type: Int,
    val thumbnail: String,
    var second: ArrayList<Second>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Second>().apply {
            // This size is the one written just before the list, and each Second reads its own
            // fields, so a wrong count would shift every read that follows.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Second.CREATOR.createFromParcel(parcel))
            }
        }.let { ArrayList(it) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(category_type)
        dest.writeString(thumbnail)
        dest.writeInt(second.size)
        for (second in second) {
            second.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryTreeResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryTreeResponse {
            return CategoryTreeResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryTreeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
