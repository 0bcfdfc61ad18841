/*
 * Parcels a tab entry with its type codes, name, optional name details and optional list of
 * second-level items. writeToParcel and the Parcel constructor must keep the same field order,
 * with a 0/1 marker before each nullable part and a size before the list items.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchModelMagicIndicatorResponse(
    val condition_type: Int,
    val id: Int,
    var name: String,
    val name_info: NameInfo?,
    val second: List<MagicIndicatorSecond>?,
    val tap_type: Int
) : Parcelable {

    // A sliced tab has condition type 2 and tab type 1
    fun isSlicedTab() =
        (condition_type == 2 && tap_type == 1)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        if (parcel.readInt() == 0) null else NameInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // parcelableCreator looks up MagicIndicatorSecond's CREATOR, which is called once per
            // list slot in index order.
            parcelableCreator<MagicIndicatorSecond>().createFromParcel(parcel)
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(condition_type)
        parcel.writeInt(id)
        parcel.writeString(name)
        if (null == name_info) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            name_info.writeToParcel(parcel, flags)
        }

        // A null list writes only 0, while three items write 1, 3 and then each item. An empty
        // list writes 1, 0, so null and empty stay distinct after reading.
        if (null == second) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(second.size)
            for (item in second) {
                item.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(tap_type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchModelMagicIndicatorResponse> {
        override fun createFromParcel(parcel: Parcel): SearchModelMagicIndicatorResponse {
            return SearchModelMagicIndicatorResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchModelMagicIndicatorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
