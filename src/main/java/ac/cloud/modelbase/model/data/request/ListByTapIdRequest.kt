/*
 * Carries the query for one page of a tab's list and lets it travel in Bundles or Intents by
 * writing its seven fields to a Parcel and rebuilding them in the same order.
 */
package ac.cloud.modelbase.model.data.request

import android.os.Parcel
import android.os.Parcelable

data class ListByTapIdRequest(
    var keyword: String? = "",
    var category_id: Int = 0,
    var order: String? = "",
    var page: Int = 0,
    var page_size: Int = 0,
    var weight: Int = 0,
    var seed: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, because a field moved
     * or added on one side only would shift every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeInt(category_id)
        out.writeString(order)
        out.writeInt(page)
        out.writeInt(page_size)
        out.writeInt(weight)
        out.writeString(seed)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListByTapIdRequest> {
            // seed is non-null, so its read asserts with !!; writeToParcel always writes a
            // non-null string there, while keyword and order may come back null.
            override fun createFromParcel(parcel: Parcel): ListByTapIdRequest = ListByTapIdRequest(
                keyword = parcel.readString(),
                category_id = parcel.readInt(),
                order = parcel.readString(),
                page = parcel.readInt(),
                page_size = parcel.readInt(),
                weight = parcel.readInt(),
                seed = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ListByTapIdRequest?> = arrayOfNulls(size)
        }
    }
}
