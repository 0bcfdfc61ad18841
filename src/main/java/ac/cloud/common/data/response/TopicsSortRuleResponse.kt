/*
 * Holds a list of category tags, optional PageData, a code and a message, and flattens them into a
 * Parcel in that order. The list is stored as a count followed by each item's own fields, and
 * PageData is guarded by a 0 or 1 flag.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData
import android.os.Parcel
import android.os.Parcelable

/**
 * 题目分类样式标签
 */
class TopicsSortRuleResponse(
    var data:List<TopicsSortRuleItem>,

    val pageData:PageData?,

    val code:Int,

    val msg:String
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the reads follow the write order: count
     * and items, page flag, code, msg.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<TopicsSortRuleItem>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(TopicsSortRuleItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else PageData.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No null flag is written for data because the property is non-null; an empty list writes
        // just 0.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        if (pageData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pageData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<TopicsSortRuleResponse> {
        override fun createFromParcel(parcel: Parcel): TopicsSortRuleResponse {
            return TopicsSortRuleResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopicsSortRuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
