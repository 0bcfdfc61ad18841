/*
 * Carries a possibly null list of hot search terms through a Parcel. writeToParcel writes one
 * string list and createFromParcel reads exactly one back, so the two must stay in step.
 */
package ac.cloud.publicbean.modelbase.search

import android.os.Parcel
import android.os.Parcelable

data class ModelHotSearchTermResponse(
        val hotSearchTerm: List<String>?
         ) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(hotSearchTerm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelHotSearchTermResponse> {
        override fun createFromParcel(parcel: Parcel): ModelHotSearchTermResponse {
            // No !! here, so a null list written earlier reads back as null.
            return ModelHotSearchTermResponse(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ModelHotSearchTermResponse?> {
            return arrayOfNulls(size)
        }
    }

}
