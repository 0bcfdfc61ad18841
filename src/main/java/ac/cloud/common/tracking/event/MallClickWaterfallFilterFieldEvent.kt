/*
 * Holds the id, name and type of a tapped filter rule as a tracking event and flattens them into
 * an Android Parcel, from which CREATOR rebuilds an equal event. Each nullable Int travels as a
 * presence flag followed by its value, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 *《首页/精选/商城筛选字段点击[mall.click.waterfall.filterField]》
 *
 * 筛选出的规则（字段名称）；
 */
class MallClickWaterfallFilterFieldEvent(
    /**规则的ID，如果是分类，则传分类ID*/
    var filter_id: Int?=0,
    /**规则的名称中文*/
    var filter_name: String? = null,
    /**如果是固定，即传filter_id对应规则类型,如果是品牌、则传0*/
    var filter_type: Int?=0
) : ShopTrackingEventBaseBean() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallClickWaterfallFilterFieldEvent> = object : Parcelable.Creator<MallClickWaterfallFilterFieldEvent> {

            // Reads fields in write order, and the second readInt runs only when the flag is not
            // 0, so filter_id 5 arrives as 1,5 and null as a lone 0.
            override fun createFromParcel(source: Parcel): MallClickWaterfallFilterFieldEvent =
                MallClickWaterfallFilterFieldEvent(
                if (source.readInt()==0) null else source.readInt(),
                source.readString(),
                if (source.readInt()==0) null else source.readInt())

            override fun newArray(size: Int): Array<MallClickWaterfallFilterFieldEvent?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The !! is needed because a mutable property cannot be smart-cast after the null check.
        if (filter_id==null) writeInt(0) else{
            writeInt(1)
            writeInt(filter_id!!)
        }
        writeString(filter_name)
        if (filter_type==null) writeInt(0) else{
            writeInt(1)
            writeInt(filter_type!!)
        }
    }
}
