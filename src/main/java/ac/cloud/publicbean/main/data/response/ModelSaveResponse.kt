/*
 * Holds a model id and a save id and moves them through Android parcels as two ints. writeToParcel
 * writes model_id then save_id, and the Parcel constructor, reached through CREATOR, reads them
 * back in that order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelSaveResponse(
    var model_id: Int,
    var save_id: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(model_id)
        parcel.writeInt(save_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSaveResponse> {
        override fun createFromParcel(parcel: Parcel): ModelSaveResponse {
            return ModelSaveResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelSaveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
