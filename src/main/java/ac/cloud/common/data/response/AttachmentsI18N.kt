/*
 * Holds one attachment entry and makes it Parcelable: writeToParcel writes the four strings in
 * declaration order, and CREATOR rebuilds the object through the Parcel constructor, which must
 * read them back in that same order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class AttachmentsI18N(
    val attachmentType: String,
    val attachmentUrl : String?,
    val originalAttachmentUrl: String?,
    val sourceId: String,
) : Parcelable {

    /**
     * Only the two URLs may come back null; a null in the first or fourth slot makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,

    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachmentType)
        dest.writeString(attachmentUrl)
        dest.writeString(originalAttachmentUrl)
        dest.writeString(sourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentsI18N> {
        override fun createFromParcel(parcel: Parcel): AttachmentsI18N {
            return AttachmentsI18N(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentsI18N?> {
            return arrayOfNulls(size)
        }
    }

}
