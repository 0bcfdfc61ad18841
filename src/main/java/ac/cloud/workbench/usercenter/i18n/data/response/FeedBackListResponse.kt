/*
 * Bundles a page of feedback entries with paging data, a status code and a message, parcelled by
 * hand in the creator instead of through a Parcel constructor. The list goes out as a count
 * followed by each entry's fields inline, then the page data, code and message; createFromParcel
 * reads them back in that order.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import ac.cloud.common.data.model.PageData
import android.os.Parcel
import android.os.Parcelable

class FeedBackListResponse(
    var data: MutableList<FeedBackInfoResponse>,
    val pageData: PageData,
    val code: Int,
    val msg: String
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { fb ->
            fb.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(pageData, flags)
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackListResponse> {
        override fun createFromParcel(parcel: Parcel): FeedBackListResponse {
            val len = parcel.readInt()
            val list = mutableListOf<FeedBackInfoResponse>()
            // The count tells how many inline entries to consume: with 2 written, two
            // FeedBackInfoResponse records are read before the page data begins.
            repeat(len) {
                FeedBackInfoResponse.CREATOR.createFromParcel(parcel).apply {
                    list.add(this)
                }
            }
            return FeedBackListResponse(
                list,
                parcel.readParcelable(FeedBackListResponse::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedBackListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
