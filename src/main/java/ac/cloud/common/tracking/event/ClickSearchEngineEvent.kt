/*
 * Records a search-engine click with the search word, a source id that defaults to "1", and three
 * flags: success, collection and post. The Parcel holds the two strings followed by the three
 * flags as ints, and CREATOR reads them in the same sequence.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 搜索引擎点击事件
 */
class ClickSearchEngineEvent(
    var searchWord: String? = null,
    var sourceId: String = "1",
    var isSuccess:Boolean = false,
    var isCollection:Boolean = false,
    var isPost:Boolean = false
) : TrackingEventBaseBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchWord)
        out.writeString(sourceId)
        // Each boolean is written as 1 or 0, and the reader treats any nonzero int as true. For
        // example, isSuccess = true writes 1 and reads back true.
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeInt(if (isCollection) 1 else 0)
        out.writeInt(if (isPost) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClickSearchEngineEvent?> =
            object : Parcelable.Creator<ClickSearchEngineEvent?> {

                override fun createFromParcel(source: Parcel): ClickSearchEngineEvent {
                    val clickSearchEngineEvent = ClickSearchEngineEvent(
                        source.readString(), source.readString()!!, source.readInt() != 0,
                        source.readInt() != 0, source.readInt() != 0
                    )
                    return clickSearchEngineEvent
                }

                override fun newArray(size: Int): Array<ClickSearchEngineEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
