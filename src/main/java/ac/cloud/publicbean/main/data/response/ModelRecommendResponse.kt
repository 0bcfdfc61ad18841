/*
 * Carries a page of model search results, suggested alternative words and two paging counts
 * through Android parcels. The Parcel constructor mirrors writeToParcel: first the result list
 * with its own flag and size, then the word list, then resultTotal and pageSize. CREATOR feeds
 * incoming parcels to that constructor.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.response.ModelSearchDataVO

data class ModelRecommendResponse(
    val modelSearchDataVOList: List<ModelSearchDataVO>?,
    val tryAnotherWord: List<String>?,
    val resultTotal: Int,
    val pageSize: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Presence flag, then size and items without per-item markers
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { count ->
                ArrayList<ModelSearchDataVO>(count).apply {
                    repeat(count) { add(ModelSearchDataVO.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (modelSearchDataVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the items so the reader knows how many records to pull; three
            // results write 1, 3, then three item blocks.
            parcel.writeInt(modelSearchDataVOList.size)
            for (vo in modelSearchDataVOList) {
                vo.writeToParcel(parcel, flags)
            }
        }
        // writeStringList records null itself, and createStringArrayList returns null for it, so
        // no separate presence flag is needed here.
        parcel.writeStringList(tryAnotherWord)
        // Both ints are read last in this same order; swapping them on only one side would
        // silently exchange the two values.
        parcel.writeInt(resultTotal)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelRecommendResponse> {
        override fun createFromParcel(parcel: Parcel): ModelRecommendResponse {
            return ModelRecommendResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelRecommendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
