/*
 * Parcelable tracking event made of five nullable strings: click type and the file, model, slice
 * and printer IDs. writeToParcel writes them in declaration order, and the nested Creator reads
 * them back by position. Because all five are strings, reordering in only one method raises no
 * error but silently shifts values between properties.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 前置转打印
 */
class ClickToPrintEvent(
    var clickType: String? = null,//点击打印按钮前的操作类型
    var fileId: String? = null,//切片ID
    var modelId: String? = null,//模型ID
    var sliceId: String? = null,
    var printerId: String? = null,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(clickType)
            writeString(fileId)
            writeString(modelId)
            writeString(sliceId)
            writeString(printerId)
        }
    }

    class Creator : Parcelable.Creator<ClickToPrintEvent> {
        override fun createFromParcel(parcel: Parcel): ClickToPrintEvent {
            // Each read maps one-to-one onto a constructor parameter, so this order is the
            // contract with writeToParcel above.
            return ClickToPrintEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ClickToPrintEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickToPrintEvent> = Creator()
    }
}
