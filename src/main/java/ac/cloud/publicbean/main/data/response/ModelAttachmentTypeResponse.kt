/*
 * Carries a nullable list of attachment types and a default type name through Android parcels. The
 * Parcel constructor reads fields in the same order writeToParcel writes them, and CREATOR passes
 * incoming parcels to that constructor. A null list is written as a single 0, while an empty list
 * is written as 1 then 0 and reads back as an empty list, not null.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelAttachmentTypeResponse(
    val attachmentTypeList: List<AttachmentType>?,
    val defaultType: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Presence flag, then size and items without per-item markers
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { count ->
                ArrayList<AttachmentType>(count).apply {
                    repeat(count) { add(AttachmentType.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attachmentTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentTypeList.size)
            for (type in attachmentTypeList) {
                type.writeToParcel(parcel, flags)
            }
        }
        // defaultType comes after every list item, so the reader must consume the whole list
        // first; if the string reads back as null, the !! in the constructor throws
        // NullPointerException.
        parcel.writeString(defaultType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelAttachmentTypeResponse> {
        override fun createFromParcel(parcel: Parcel): ModelAttachmentTypeResponse {
            return ModelAttachmentTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelAttachmentTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
