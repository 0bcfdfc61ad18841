/*
 * Holds an optional list of attachment types with a default type and its optional label, and
 * writes them to a Parcel by hand. The list goes out as a presence flag, then a count, then the
 * items, and the constructor reads them back in that same order, so both sides must change
 * together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.AttachmentType
import kotlinx.parcelize.parcelableCreator

data class ModelAttachmentTypeResponse(
    val attachmentTypeList: List<AttachmentType>?,
    val defaultType: String,
    val defaultTypeStr: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null list
        parcel.readInt().takeIf { it != 0 }?.let {
            arrayListOf<AttachmentType>().apply {
                // The second int is the item count; a list of two items is stored as 1, 2, then
                // two item records.
                repeat(parcel.readInt()) { _ -> add(parcelableCreator<AttachmentType>().createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attachmentTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentTypeList.size)
            attachmentTypeList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(defaultType)
        // This value may be null, and readString returns null for it when reading back.
        parcel.writeString(defaultTypeStr)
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
