/*
 * Carries a model search result (search items, alternative words, total count, page size and an
 * optional topic) across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order: the item list behind a presence flag and size, the string
 * list, two ints, then the topic behind a presence flag. Each item and the topic are written and
 * read by the parcel code of ModelSearchDataVO and Topic.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelRecommendI18NResponse(
    val modelSearchDataVOList: List<ModelSearchDataVO>?,
    val tryAnotherWord: List<String>?,
    val resultTotal: Int,
    val pageSize: Int,
    val topic: Topic?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val modelSearchDataVOList = this.modelSearchDataVOList
        if (modelSearchDataVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader can preallocate and loop exactly
            // that many times; an empty list writes flag 1 and size 0, which reads back as an
            // empty list, not null.
            parcel.writeInt(modelSearchDataVOList.size)
            for (vo in modelSearchDataVOList) {
                vo.writeToParcel(parcel, flags)
            }
        }
        // writeStringList records null itself, so no separate flag is written here;
        // createStringArrayList reads it back.
        parcel.writeStringList(tryAnotherWord)
        parcel.writeInt(resultTotal)
        parcel.writeInt(pageSize)
        val topic = this.topic
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topic.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelRecommendI18NResponse> {
        override fun createFromParcel(parcel: Parcel): ModelRecommendI18NResponse {
            // Reads must mirror the write order exactly, or every following value would be
            // shifted.
            val modelSearchDataVOList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ModelSearchDataVO>(size)
                for (index in 0 until size) {
                    list.add(ModelSearchDataVO.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val tryAnotherWord = parcel.createStringArrayList()
            val resultTotal = parcel.readInt()
            val pageSize = parcel.readInt()
            // Any nonzero flag counts as present, matching the 1 that writeToParcel writes.
            val topic = if (parcel.readInt() != 0) Topic.CREATOR.createFromParcel(parcel) else null
            return ModelRecommendI18NResponse(modelSearchDataVOList, tryAnotherWord, resultTotal, pageSize, topic)
        }

        override fun newArray(size: Int): Array<ModelRecommendI18NResponse?> {
            return arrayOfNulls(size)
        }
    }
}
