/*
 * Carries a list of model names through a Parcel by writing a single string list and reading one
 * back.
 */
package ac.cloud.publicbean.modelbase.search

import android.os.Parcel
import android.os.Parcelable

data class SearchResultResponse(
        val modelNameList: List<String>
         ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(modelNameList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResultResponse {
            // The !! throws if the parcel holds a null list instead of a list.
            return SearchResultResponse(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<SearchResultResponse?> {
            return arrayOfNulls(size)
        }
    }

}
