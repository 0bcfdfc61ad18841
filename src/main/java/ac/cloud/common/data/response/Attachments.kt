/*
 * Parcelable attachment record of four strings, written and read in declaration order, where only
 * the two URL fields may be null.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class Attachments(
    val attachmentType: String,
    val attachmentUrl: String?,
    val originalAttachmentUrl: String?,
    val sourceId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentType)
        parcel.writeString(attachmentUrl)
        parcel.writeString(originalAttachmentUrl)
        parcel.writeString(sourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachments> {
        override fun createFromParcel(parcel: Parcel): Attachments {
            // attachmentType and sourceId use !!, so a parcel holding null for either throws a
            // NullPointerException, while the URLs pass null through.
            return Attachments(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Attachments?> {
            return arrayOfNulls(size)
        }
    }
}
