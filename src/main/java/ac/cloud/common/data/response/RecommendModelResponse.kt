/*
 * Wraps one page of ModelItemBean results with its PageData, a code and a message, and writes them
 * to a Parcel as the item count, each item, the page data, code, then msg. createFromParcel
 * rebuilds them in that order and passes the shared parcel to the ModelItemBean and PageData
 * creators, so each one reads from the current position.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.model.PageData

import android.os.Parcel
import android.os.Parcelable

class RecommendModelResponse(
    var data: MutableList<ModelItemBean>,
    val pageData: PageData,
    val code: Int,
    val msg: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        pageData.writeToParcel(parcel, flags)
        parcel.writeInt(code)
        parcel.writeString(msg)
    }


    companion object CREATOR : Parcelable.Creator<RecommendModelResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendModelResponse {
            val dataSize = parcel.readInt()
            // Presizes the list to the count, and the list stays mutable, because data is a var of
            // type MutableList.
            val data: MutableList<ModelItemBean> = ArrayList(dataSize)
            repeat(dataSize) { data.add(ModelItemBean.CREATOR.createFromParcel(parcel)) }
            return RecommendModelResponse(
                data,
                PageData.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendModelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
