/*
 * Parcelable tracking event for an upload-to-print click. Its seven properties are written in
 * declaration order, with the Boolean carried as an Int. The nested Creator reads them back by
 * position, so the write and read sequences must match exactly, or later values land in the wrong
 * properties.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickSliceUploadPrintEvent(
    /**入口页面 */
    var word: String? = null,
    /**前置转引流 */
    var Is_slice_available: Boolean = false,
    /**穿透 */
    var source_id: String? = null,
    /**切片ID */
    var slice_id: String? = null,
    var post_id: String? = null,
    /**点击类型：模型详情页OR切片详情页 */
    var click_type: String? = null,
    var belong_collection_id: String? = null,
) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(word)
            // True goes out as 1 and false as 0, and the value is read back as readInt() != 0.
            writeInt(if (Is_slice_available) 1 else 0)
            writeString(source_id)
            writeString(slice_id)
            writeString(post_id)
            writeString(click_type)
            writeString(belong_collection_id)
        }
    }

    class Creator : Parcelable.Creator<ClickSliceUploadPrintEvent> {
        /**
         * Arguments follow the constructor's positional order, which matches the write order. For
         * example, swapping slice_id and post_id in only one method would silently exchange their
         * values, because both are strings.
         */
        override fun createFromParcel(parcel: Parcel): ClickSliceUploadPrintEvent {
            return ClickSliceUploadPrintEvent(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClickSliceUploadPrintEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickSliceUploadPrintEvent> = Creator()
    }
}
