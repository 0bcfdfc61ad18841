/*
 * Holds two integer IDs from a model save and parcels them as two ints, model_id first and save_id
 * second.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelSaveResponse(var model_id: Int, var save_id: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(model_id)
        parcel.writeInt(save_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSaveResponse> {
        override fun createFromParcel(parcel: Parcel): ModelSaveResponse {
            // Kotlin evaluates arguments left to right, so the first int read becomes model_id,
            // matching the write order.
            return ModelSaveResponse(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ModelSaveResponse?> {
            return arrayOfNulls(size)
        }
    }

}
