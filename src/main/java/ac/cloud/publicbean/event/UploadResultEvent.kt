/*
 * Records whether an upload succeeded and whether it was saved locally. It moves its three values
 * through a Parcel in the fixed order fileName, isSuccess, isSaveLocal, which createFromParcel
 * must follow.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

class UploadResultEvent(
    var fileName: String? = null,
    var isSuccess: Boolean = false,
    var isSaveLocal: Boolean = true
) : TrackingEventBaseBean(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fileName)
            writeInt(if (isSuccess) 1 else 0)
            // isSaveLocal defaults to true at construction, but after a round trip it holds
            // whatever was written, 1 or 0.
            writeInt(if (isSaveLocal) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadResultEvent> {
            override fun createFromParcel(parcel: Parcel): UploadResultEvent {
                return UploadResultEvent(
                    fileName = parcel.readString(),
                    isSuccess = parcel.readInt() != 0,
                    isSaveLocal = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UploadResultEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
