/*
 * Wraps the model total count, kept as a string, so it can travel in a Parcel; its single field is
 * written and read back as one string.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelTotalCountResponse(
    val modelTotalCount: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(modelTotalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelTotalCountResponse> {
        override fun createFromParcel(parcel: Parcel): ModelTotalCountResponse {
            // The !! relies on writeToParcel having written a non-null string.
            return ModelTotalCountResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ModelTotalCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
