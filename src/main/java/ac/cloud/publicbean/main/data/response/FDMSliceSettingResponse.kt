/*
 * Moves slice settings, an optional default FDMPrintConfigData and an optional TemData list,
 * through Android Parcels. writeToParcel and the Parcel constructor must match step for step: a
 * presence flag, then the default's own fields, then a presence flag, the list size and each list
 * element.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class FDMSliceSettingResponse(
    val default: FDMPrintConfigData?,
    val tem_data: List<TemData>?,
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag; the list also carries its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FDMPrintConfigData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<TemData>(size).apply {
                // An empty list is written with flag 1 and size 0, so it reads back as an empty
                // list rather than null.
                repeat(size) { add(TemData.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            default.writeToParcel(parcel, flags)
        }
        if (tem_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A two-item list, for example, writes 1, then 2, then each item's fields in order.
            parcel.writeInt(tem_data.size)
            for (item in tem_data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FDMSliceSettingResponse> {
        override fun createFromParcel(parcel: Parcel): FDMSliceSettingResponse {
            return FDMSliceSettingResponse(parcel)
        }

        override fun newArray(size: Int): Array<FDMSliceSettingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
