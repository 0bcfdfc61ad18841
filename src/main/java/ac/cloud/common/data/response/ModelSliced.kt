/*
 * Moves one sliced model record, made of seven String fields, through a Parcel by writing them in
 * declaration order and reading them back in that same order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelSliced(
    val createTime: String,
    val id: String,
    val imageUrl: String,
    val slicedName: String,
    val slicedUrl: String,
    val sourceId: String,
    val updateTime: String
) : Parcelable {
    /**
     * Each readString result is cast to String, so a null in the parcel makes construction throw,
     * and the read order must mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(slicedName)
        parcel.writeString(slicedUrl)
        parcel.writeString(sourceId)
        parcel.writeString(updateTime)
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelSliced> {
        override fun createFromParcel(parcel: Parcel): ModelSliced {
            return ModelSliced(parcel)
        }

        override fun newArray(size: Int): Array<ModelSliced?> {
            return arrayOfNulls(size)
        }
    }
}
