/*
 * Wraps an optional list of hot search terms and writes it to a Parcel as a string list.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelHotWordI18NResponse(
    val hotSearchTerm: List<String>?
) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, so a null value comes back
     * as null after writing and reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(hotSearchTerm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelHotWordI18NResponse> {
        override fun createFromParcel(parcel: Parcel): ModelHotWordI18NResponse {
            return ModelHotWordI18NResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelHotWordI18NResponse?> {
            return arrayOfNulls(size)
        }
    }
}
