/*
 * Carries the user's search history list as a Parcelable, writing the list in writeToParcel and
 * recreating it in the CREATOR.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelUserHistoryResponse(
    val searchHistoryList: List<String>?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<ModelUserHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): ModelUserHistoryResponse {
            // A list written as null comes back as null, and a non-null list comes back as a new
            // ArrayList with the same strings.
            return ModelUserHistoryResponse(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ModelUserHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(searchHistoryList)
    }
}
