/*
 * Holds one page of special-topic items with its PageData, a status code and a message, and moves
 * them through a Parcel. writeToParcel emits the item count, each item, the page data, the code
 * and the message. createFromParcel reads them back in exactly that sequence, so both methods must
 * change together.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData
import ac.cloud.common.data.model.SpecialTopicsItemBean
import android.os.Parcel
import android.os.Parcelable

class SpecialTopicsListResponse(
    var data: MutableList<SpecialTopicsItemBean>,
    val pageData: PageData,
    val code: Int,
    val msg: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialTopicsListResponse> {
        override fun createFromParcel(parcel: Parcel): SpecialTopicsListResponse {
            // Kotlin evaluates these arguments left to right, which keeps each read aligned with
            // the write order.
            return SpecialTopicsListResponse(
                ArrayList<SpecialTopicsItemBean>().apply {
                    repeat(parcel.readInt()) {
                        this.add(SpecialTopicsItemBean.CREATOR.createFromParcel(parcel))
                    }
                },
                PageData.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpecialTopicsListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
            pageData.writeToParcel(parcel, flags)
            writeInt(code)
            writeString(msg)
        }
    }
}
