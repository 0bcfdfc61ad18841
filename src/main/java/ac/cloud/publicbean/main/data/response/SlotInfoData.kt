/*
 * Wraps an optional list of SlotRefreshResponse entries and parcels it as a presence flag, a
 * count, then each entry written by its own writeToParcel.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SlotInfoData(
    val multi_color_box: List<SlotRefreshResponse>? = null
): Parcelable {
    /**
     * A 0 flag yields null with nothing more consumed; otherwise the count sets how many entries
     * SlotRefreshResponse.CREATOR parses from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<SlotRefreshResponse>().apply {
            repeat(parcel.readInt()) {
                add(SlotRefreshResponse.CREATOR.createFromParcel(parcel))
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 1, 0 and reads back as empty rather than null.
        if (multi_color_box == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multi_color_box.size)
            multi_color_box.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotInfoData> {
        override fun createFromParcel(parcel: Parcel): SlotInfoData {
            return SlotInfoData(parcel)
        }

        override fun newArray(size: Int): Array<SlotInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
