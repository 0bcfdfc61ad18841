/*
 * Holds a category with its list of Second child entries and makes it Parcelable so Android
 * components can pass it around. writeToParcel and the Parcel constructor must keep the same field
 * order: id, name, category_type and thumbnail, then a child count followed by each child. CREATOR
 * rebuilds an instance through the constructor.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.Second

data class CategoryTreeResponse(
    val id: String,
    val name: String,
    val category_type: Int, //是否是"开源切片模型" 1:true
    val thumbnail: String,
    var second: ArrayList<Second>
) : Parcelable {

    /**
     * The strings are read back with !!, so a parcel holding null in any of those slots throws
     * instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Second>().apply {
            // Reads the count written by writeToParcel, then that many Second items. A count of 0
            // gives an empty list.
            repeat(parcel.readInt()) {
                Second.CREATOR.createFromParcel(parcel).let(::add)
            }
        } as ArrayList<Second>
    )

    fun isSlicedTab(): Boolean {
        return category_type == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(category_type)
        parcel.writeString(thumbnail)
        // The size must come before the children so the reader knows how many items to consume.
        parcel.writeInt(second.size)
        second.forEach { it.writeToParcel(parcel, flags) }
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
