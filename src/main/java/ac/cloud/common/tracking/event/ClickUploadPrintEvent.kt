/*
 * Parcelable tracking event made of eight nullable strings, covering entry page, source data,
 * return page, post and model identifiers. writeToParcel writes them in declaration order, and the
 * nested Creator reads them back in that order. A mismatch would move values between properties
 * without any error, since every field shares one type.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class ClickUploadPrintEvent(
    var word: String? = null,//入口页面
    var sourceModelId: String? = null,
    var sourceId: String? = null,//穿透数据
    var pageNumber: String? = null,//返回页面
    var postId: String? = null,//帖子ID
    var postTitle: String? = null,//帖子标题
    var clickType: String? = null,//点击入口
    var modelId: String? = null,
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(word)
            writeString(sourceModelId)
            writeString(sourceId)
            writeString(pageNumber)
            writeString(postId)
            writeString(postTitle)
            writeString(clickType)
            writeString(modelId)
        }
    }

    class Creator : Parcelable.Creator<ClickUploadPrintEvent> {
        override fun createFromParcel(parcel: Parcel): ClickUploadPrintEvent {
            // There are eight reads for eight writes. For example, sourceModelId is the second
            // value written, so it must be the second constructor argument.
            return ClickUploadPrintEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ClickUploadPrintEvent?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickUploadPrintEvent> = Creator()
    }
}
