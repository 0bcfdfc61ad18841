/*
 * Carries paging counters plus share settings for a listed result and parcels them as eight ints
 * followed by share_url, with createFromParcel reading them back in that same order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

class PageData(
    val page: Int,
    val page_count: Int,
    val count: Int,
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    /**
     *  share_switch字段 分享开关
    */
    val share_switch: Int = 0,
    val share_url: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(page)
        out.writeInt(page_count)
        out.writeInt(count)
        out.writeInt(total)
        out.writeInt(per_page)
        out.writeInt(current_page)
        out.writeInt(last_page)
        out.writeInt(share_switch)
        // share_url is a non-null String, so it is always written as a real string and the !! on
        // its read below holds for parcels built here.
        out.writeString(share_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageData> {
        override fun createFromParcel(parcel: Parcel): PageData {
            // Constructor positions match the write order: page first through share_switch eighth,
            // then share_url.
            return PageData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PageData?> {
            return arrayOfNulls(size)
        }
    }
}
