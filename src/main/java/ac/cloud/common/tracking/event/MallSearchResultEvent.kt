/*
 * Reports a search word, its source list id and whether the search returned goods, and flattens
 * them into an Android Parcel. The nullable is_success travels as two ints, a presence flag and
 * then 1 or 0, so null, true and false all survive the round trip.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 *《首页/精选/点击搜索按钮[mall.goods.search]》《头脑先进点击搜索按钮[mall.reference.search]》《列表类型/家的灵感/点击搜索按钮[mall.inspiration.search]》
 *
 */
class MallSearchResultEvent(
    /**搜索的内容*/
    var search_word: String? = null,
    /**[列表类型]来源于列表的ID*/
    var source_id: String? = null,
    /**是否成功
        筛选商品出来：true
        没有商品（筛选）：false
        有错误：false*/
    var is_success: Boolean? = false,
) : ShopTrackingEventBaseBean() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallSearchResultEvent> = object : Parcelable.Creator<MallSearchResultEvent> {

            // True is written as 1,1 and read back as flag 1 then 1 != 0, while null is a single 0
            // and no second int is read.
            override fun createFromParcel(source: Parcel): MallSearchResultEvent =
                MallSearchResultEvent(source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0)

            override fun newArray(size: Int): Array<MallSearchResultEvent?> = arrayOfNulls<MallSearchResultEvent>(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(search_word)
        writeString(source_id)
        if (is_success == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (is_success!!) 1 else 0)
        }
    }
}
