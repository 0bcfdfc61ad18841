/*
 * Upload result event holding a nullable file name plus success and save-local flags, each flag
 * parcelled as a 1 or 0 int.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传结果的埋点数据
 *
 * @property fileName String?
 * @property isSuccess Boolean
 */
class UploadResultEvent(
    // 文件名
    var fileName: String? = null,
    // 是否出传成功
    var isSuccess: Boolean = false,
    var isSaveLocal: Boolean = true,
) :
    TrackingEventBaseBean() {
    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(fileName)
            writeInt(if (isSuccess) 1 else 0)
            // isSaveLocal must stay after isSuccess: both are ints, so swapping the order on one
            // side would silently swap the flags.
            writeInt(if (isSaveLocal) 1 else 0)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<UploadResultEvent> {
        override fun createFromParcel(parcel: Parcel): UploadResultEvent {
            // A null fileName is written and read back as null, so no !! is needed here.
            return UploadResultEvent(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<UploadResultEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadResultEvent> = Creator()
    }
}
