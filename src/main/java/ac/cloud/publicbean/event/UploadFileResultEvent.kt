/*
 * Holds the outcome of one file upload as a tracking event and copies it through a Parcel.
 * writeToParcel and CREATOR must handle the five fields in the same order, since each read takes
 * the next value written.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class UploadFileResultEvent(
    var fileName: String? = null,
    var fileSize: Long = 0L,
    var isSuccess: Boolean = false,
    var fileType: String = "model_file",
    var fileSource: String = "app_upload"
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fileName)
            writeLong(fileSize)
            // Booleans travel as an Int: true becomes 1 and false becomes 0, and any nonzero value
            // reads back as true.
            writeInt(if (isSuccess) 1 else 0)
            writeString(fileType)
            writeString(fileSource)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadFileResultEvent> {
            override fun createFromParcel(parcel: Parcel): UploadFileResultEvent {
                return UploadFileResultEvent(
                    fileName = parcel.readString(),
                    fileSize = parcel.readLong(),
                    isSuccess = parcel.readInt() != 0,
                    fileType = parcel.readString()!!,
                    fileSource = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UploadFileResultEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
