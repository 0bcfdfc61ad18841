/*
 * Holds one page of model items with its paging data, a status code, a message and a word list,
 * and writes itself to a Parcel by hand. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, or reading will fall out of step.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.model.PageData
import android.os.Parcel
import android.os.Parcelable

class ModelAndKeyWordResponse(
    var `data`: List<ModelItemBean>,
    val pageData: PageData,
    val code: Int,
    val msg: String,
    val changeWordList: List<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<ModelItemBean>().apply {
            val size = parcel.readInt()
            // The item count written first sets how many items to read, e.g. 3 followed by three
            // item records.
            repeat(size) { _ -> add(ModelItemBean.CREATOR.createFromParcel(parcel)) }
        },
        PageData.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
            pageData.writeToParcel(parcel, flags)
            writeInt(code)
            writeString(msg)
            writeStringList(changeWordList)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so that Android can find it when reading this type back from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelAndKeyWordResponse> {
        override fun createFromParcel(parcel: Parcel): ModelAndKeyWordResponse {
            return ModelAndKeyWordResponse(parcel)
        }

        override fun newArray(size: Int): Array<ModelAndKeyWordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
