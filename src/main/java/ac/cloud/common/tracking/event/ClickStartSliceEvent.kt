/*
 * Parcelable tracking event with a nullable model ID and name, plus an Int model size that
 * defaults to 0. writeToParcel writes them in declaration order, and the nested Creator reads two
 * strings and then one Int in the same order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 切片参数页面
 */
class ClickStartSliceEvent(
    var modelId: String? = null,//模型ID
    var modelName: String? = null,
    var modelSize: Int = 0,//模型大小
) : TrackingEventBaseBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(modelId)
            writeString(modelName)
            writeInt(modelSize)
        }
    }

    class Creator : Parcelable.Creator<ClickStartSliceEvent> {
        override fun createFromParcel(parcel: Parcel): ClickStartSliceEvent {
            // modelSize is read last as an Int, matching writeInt in writeToParcel. Inserting a
            // string field before it in only one method would misalign every later read.
            return ClickStartSliceEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),

                )
        }

        override fun newArray(size: Int): Array<ClickStartSliceEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickStartSliceEvent> = Creator()
    }
}
