/*
 * Carries a page index, a page size and a search keyword, and lets them cross Android Parcels.
 * writeToParcel writes pageIndex, pageSize and then keyword, and Creator reads them back in that
 * same order, so any change to one side must be matched in the other.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class SearchTopicAndModelRequest(var pageIndex: Int = 0, var pageSize: Int = 0, var keyword:String = ""):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        parcel.writeString(keyword)
    }

    class Creator : Parcelable.Creator<SearchTopicAndModelRequest> {
        override fun createFromParcel(parcel: Parcel): SearchTopicAndModelRequest {
            // The !! throws if the parcel yields a null string; writeToParcel never writes one,
            // because keyword is non-null.
            return SearchTopicAndModelRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchTopicAndModelRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTopicAndModelRequest> = Creator()
    }
}
