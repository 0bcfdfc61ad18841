/*
 * Wraps an optional list of ModelSearchVO results for parceling. A 0 marks a null list, while a 1
 * is followed by the size and each item in order, and createFromParcel reads the same layout back.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SearchRecommendBean(
    val modelSearchVOList: List<ModelSearchVO>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (modelSearchVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelSearchVOList.size)
            for (item in modelSearchVOList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRecommendBean> {
        override fun createFromParcel(parcel: Parcel): SearchRecommendBean {
            // A null list comes back null and an empty one comes back empty, so callers can still
            // tell the two apart after a round trip.
            val modelSearchVOList = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                val list = ArrayList<ModelSearchVO>(listSize)
                repeat(listSize) { list.add(ModelSearchVO.CREATOR.createFromParcel(parcel)) }
                list
            }
            return SearchRecommendBean(modelSearchVOList)
        }

        override fun newArray(size: Int): Array<SearchRecommendBean?> {
            return arrayOfNulls(size)
        }
    }
}
