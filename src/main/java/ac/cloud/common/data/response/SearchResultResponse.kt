/*
 * Wraps a list of model names so it can be passed through an Android Parcel; the Parcel
 * constructor and writeToParcel must read and write the single string list in the same way.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SearchResultResponse (
    val modelNameList: List<String>
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null list, so the property is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(modelNameList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchResultResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResultResponse = SearchResultResponse (parcel)
        override fun newArray(size: Int): Array<SearchResultResponse?> = arrayOfNulls(size)
    }
}
