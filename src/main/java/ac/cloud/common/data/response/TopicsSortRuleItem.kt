/*
 * Holds one topic category tag, a name and a sort_id, and writes it to a Parcel as a string then
 * an int, which the Parcel constructor reads back in that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 题目分类标签条目
 */
data class TopicsSortRuleItem(
    //分类标签名称
    val name:String,
    //分类id
    val sort_id:Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()) {
    }

    /**
     * TopicsSortRuleResponse writes each item through this method, with no per-item null flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(sort_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicsSortRuleItem> {
        override fun createFromParcel(parcel: Parcel): TopicsSortRuleItem {
            return TopicsSortRuleItem(parcel)
        }

        override fun newArray(size: Int): Array<TopicsSortRuleItem?> {
            return arrayOfNulls(size)
        }
    }
}
