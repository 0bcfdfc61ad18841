/*
 * Carries one model's source, price and website details, plus an optional list of ModelSliced
 * entries, through an Android Parcel. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must write and read the same types in the same order. Adding, removing
 * or reordering a field means changing both methods together.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelSlicedDataVO(
    val id: String,
    val modelSlicedList: List<ModelSliced>?,
    val modelSource: String,
    val sourceModelId: String,
    val sourceModelName: String,
    val sourcePrice: Double,
    val sourcePriceSymbol: String,
    val sourceUrl: String,
    val websiteIcon: String,
    val websiteName: String,
    val websiteUrl: String,
    val thumbnailsUrl: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModelSlicedDataVO> {
        override fun createFromParcel(parcel: Parcel): ModelSlicedDataVO {
            // Strings read with !! throw a NullPointerException if the parcel holds null at that
            // position.
            val id = parcel.readString()!!
            // A leading 0 marks a null list; otherwise the size and the items follow
            val modelSlicedList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ModelSliced>(size)
                for (i in 0 until size) {
                    // Each item is read by ModelSliced's own creator. It must consume exactly what
                    // ModelSliced.writeToParcel wrote, or every later field is read at the wrong
                    // offset.
                    list.add(ModelSliced.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val modelSource = parcel.readString()!!
            val sourceModelId = parcel.readString()!!
            val sourceModelName = parcel.readString()!!
            val sourcePrice = parcel.readDouble()
            val sourcePriceSymbol = parcel.readString()!!
            val sourceUrl = parcel.readString()!!
            val websiteIcon = parcel.readString()!!
            val websiteName = parcel.readString()!!
            val websiteUrl = parcel.readString()!!
            // thumbnailsUrl is the only nullable string here, so it is read without !!.
            val thumbnailsUrl = parcel.readString()
            return ModelSlicedDataVO(
                id,
                modelSlicedList,
                modelSource,
                sourceModelId,
                sourceModelName,
                sourcePrice,
                sourcePriceSymbol,
                sourceUrl,
                websiteIcon,
                websiteName,
                websiteUrl,
                thumbnailsUrl
            )
        }

        override fun newArray(size: Int): Array<ModelSlicedDataVO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (modelSlicedList == null) {
            dest.writeInt(0)
        } else {
            // After the flag 1 comes the size, then each item. For example, two items write 1, 2,
            // item, item. An empty list writes 1, 0 and is read back as an empty list, not null.
            dest.writeInt(1)
            dest.writeInt(modelSlicedList.size)
            for (i in modelSlicedList) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(modelSource)
        dest.writeString(sourceModelId)
        dest.writeString(sourceModelName)
        dest.writeDouble(sourcePrice)
        dest.writeString(sourcePriceSymbol)
        dest.writeString(sourceUrl)
        dest.writeString(websiteIcon)
        dest.writeString(websiteName)
        dest.writeString(websiteUrl)
        dest.writeString(thumbnailsUrl)
    }
}
