/*
 * Upload result tracking event holding file name, size, success flag, type and source, parcelled
 * as a fixed sequence of values.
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
class UploadFileResultEvent(
    // 文件名
    var fileName: String? = null,
    // 文件大小
    var fileSize: Long = 0L,
    // 是否出传成功
    var isSuccess: Boolean = false,
    // 文件类型
    var fileType: String = "model_file",
    /**
     * 来源
     */
    var fileSource: String = "app_upload",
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
            writeLong(fileSize)
            // The flag is stored as 1 or 0; createFromParcel treats any non-zero int as true.
            writeInt(if (isSuccess) 1 else 0)
            writeString(fileType)
            writeString(fileSource)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<UploadFileResultEvent> {
        override fun createFromParcel(parcel: Parcel): UploadFileResultEvent {
            // Reads map by position to the constructor in write order, so adding a field means
            // adding it at the same place on both sides. fileName may be null; the two !! rely on
            // fileType and fileSource having non-null types.
            return UploadFileResultEvent(
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadFileResultEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileResultEvent> = Creator()
    }
}
