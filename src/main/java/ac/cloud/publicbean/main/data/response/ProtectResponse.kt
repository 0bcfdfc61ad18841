/*
 * Parcels a titled, described list of ProtectBean items. Each item's fields go through
 * ProtectBean's own writeToParcel and CREATOR, so both sides share one layout.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ProtectResponse(
    val desc: String,
    val list: List<ProtectBean>,
    val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        List(parcel.readInt()) { ProtectBean.CREATOR.createFromParcel(parcel) },
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        // Size followed by each item, without per-item null markers
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProtectResponse> {
        override fun createFromParcel(parcel: Parcel): ProtectResponse {
            return ProtectResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProtectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
