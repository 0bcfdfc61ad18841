/*
 * Carries the paging, keyword, sort order, category and print-type filters for a search and
 * serializes them into a Parcel so the request can cross Android component boundaries.
 * writeToParcel and the Parcel constructor must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

data class SearchTopicAndModelRequest(
    var pageIndex :Int = 0,
    var pageSize :Int = 0,
    var keyword :String = "",
    var order :String ? = "",
    var category_id :Int ? = 0,
    var print_type :Int = 0,
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        // 0 表示 category_id 为空，否则紧跟其值
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        parcel.writeString(keyword)
        parcel.writeString(order)
        // A category_id of 7 is written as 1 then 7, while null writes only 0; this matches the
        // constructor's conditional second read.
        if (category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_id!!)
        }
        parcel.writeInt(print_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchTopicAndModelRequest> {
        override fun createFromParcel(parcel: Parcel): SearchTopicAndModelRequest {
            return SearchTopicAndModelRequest(parcel)
        }

        override fun newArray(size: Int): Array<SearchTopicAndModelRequest?> {
            return arrayOfNulls(size)
        }
    }

}
