/*
 * Describes one search tab with an optional NameInfo and an optional list of MagicIndicatorSecond
 * sub-entries, and writes it to a Parcel. A 0 or 1 flag comes before each nullable field, so the
 * reader knows whether data follows, and the list also carries its size. createFromParcel reads
 * condition_type, id, name, the flagged nameInfo, the flagged list, then tap_type, matching
 * writeToParcel step for step.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SearchModelMagicIndicatorResponse(
    val condition_type: Int,
    val id: Int,
    val name: String,
    val name_info: NameInfo?,
    val second: List<MagicIndicatorSecond>?,
    val tap_type: Int
) : Parcelable {
    /**
     * True only when condition_type is 2 and tap_type is 1; for example, 2 and 0 gives false. It
     * is computed on each access and never written to the parcel.
     */
    val isSlicedTab: Boolean
        get() = condition_type == 2 && tap_type == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(condition_type)
        parcel.writeInt(id)
        parcel.writeString(name)
        if (name_info == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            name_info.writeToParcel(parcel, flags)
        }
        if (second == null) parcel.writeInt(0)
        else {
            // Writes the flag 1 and then the size; an empty list writes 1 and 0, so it reads back
            // as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(second.size)
            for (item in second) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(tap_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchModelMagicIndicatorResponse> {
        override fun createFromParcel(parcel: Parcel): SearchModelMagicIndicatorResponse {
            val conditionType = parcel.readInt()
            val id = parcel.readInt()
            val name = parcel.readString()!!
            // A leading 0 marks a null value
            val nameInfo = if (parcel.readInt() == 0) null else NameInfo.CREATOR.createFromParcel(parcel)
            val second = if (parcel.readInt() == 0) null else {
                val secondSize = parcel.readInt()
                val list = ArrayList<MagicIndicatorSecond>(secondSize)
                repeat(secondSize) { list.add(MagicIndicatorSecond.CREATOR.createFromParcel(parcel)) }
                list
            }
            return SearchModelMagicIndicatorResponse(
                conditionType,
                id,
                name,
                nameInfo,
                second,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchModelMagicIndicatorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
