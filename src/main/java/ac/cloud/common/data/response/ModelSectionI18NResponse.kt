/*
 * Wraps a nullable list of sliced model data so it can be written into a Parcel and read back with
 * the same layout.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ModelSectionI18NResponse(
    val modelSlicedDataVOList: List<ModelSlicedDataVO>?
) : Parcelable {
    // The list is stored as a presence flag, then the size, then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A 0 flag stands for a null list, while an empty list writes 1 followed by size 0.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ModelSlicedDataVO>(size)
            for (index in 0 until size) {
                // Each element is read by its own CREATOR. That CREATOR must consume exactly what
                // the element's writeToParcel wrote, or the next element starts at the wrong
                // position.
                list.add(ModelSlicedDataVO.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (modelSlicedDataVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelSlicedDataVOList.size)
            for (vo in modelSlicedDataVOList) {
                vo.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSectionI18NResponse> {
        override fun createFromParcel(parcel: Parcel): ModelSectionI18NResponse {
            return ModelSectionI18NResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelSectionI18NResponse?> {
            return arrayOfNulls(size)
        }
    }
}
