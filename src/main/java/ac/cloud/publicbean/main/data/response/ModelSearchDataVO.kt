/*
 * Holds one model search result and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed order, and the CREATOR companion
 * rebuilds an instance by reading them back in that same order, so both methods must change
 * together. Besides that round trip, the class only adds a check on the slice flag.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelSearchDataVO(
    val relevantSearchTerm: List<String>?,
    val id: String,
    val modelSource: String,
    val sourceAttachmentsDownloadUrl: String?,
    val sourceModelId: String,
    val sourceModelName: String,
    val sourcePrice: Double=0.0,
    val sourcePriceSymbol: String,
    val sourceUrl: String?,
    val websiteIcon: String,
    val websiteName: String,
    val websiteUrl: String,
    val thumbnailsUrl: String?,
    val typeStr: String?,
    val sourceTag: String?,
    val recommend_type: Int,
    val user_id: Int,
    val user_nickname: String?,
    val avatar: String?,
    val file_type: Int,
    val is_use_able_slice: Int,
    val title: String="",
    val like_num: Int=0,
    val is_like: Int=0,
    val is_collect: Int=0,
    val download_num: Int=0,
    val image: String?
): Parcelable {
    /**
     * True only when is_use_able_slice is exactly 1; values such as 0, 2 or -1 all give false.
     */
    fun isUsableSlice(): Boolean = is_use_able_slice == 1

    /**
     * Named CREATOR so the Android framework finds it when unparceling this type; it also supplies
     * typed arrays when these objects are parcelled as arrays.
     */
    companion object CREATOR : Parcelable.Creator<ModelSearchDataVO> {
        override fun createFromParcel(parcel: Parcel): ModelSearchDataVO {
            // Each argument consumes the next value from the parcel, so the argument order must
            // mirror writeToParcel. The constructor defaults never apply here because every field,
            // including title and the counts, is passed explicitly. A null read into a non-null
            // field throws at its !!.
            return ModelSearchDataVO(
                relevantSearchTerm = parcel.createStringArrayList(),
                id = parcel.readString()!!,
                modelSource = parcel.readString()!!,
                sourceAttachmentsDownloadUrl = parcel.readString(),
                sourceModelId = parcel.readString()!!,
                sourceModelName = parcel.readString()!!,
                sourcePrice = parcel.readDouble(),
                sourcePriceSymbol = parcel.readString()!!,
                sourceUrl = parcel.readString(),
                websiteIcon = parcel.readString()!!,
                websiteName = parcel.readString()!!,
                websiteUrl = parcel.readString()!!,
                thumbnailsUrl = parcel.readString(),
                typeStr = parcel.readString(),
                sourceTag = parcel.readString(),
                recommend_type = parcel.readInt(),
                user_id = parcel.readInt(),
                user_nickname = parcel.readString(),
                avatar = parcel.readString(),
                file_type = parcel.readInt(),
                is_use_able_slice = parcel.readInt(),
                title = parcel.readString()!!,
                like_num = parcel.readInt(),
                is_like = parcel.readInt(),
                is_collect = parcel.readInt(),
                download_num = parcel.readInt(),
                image = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelSearchDataVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the exact order createFromParcel reads them; adding or moving a field
     * here without the same change there shifts every later read onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as length -1, which createStringArrayList turns back into null
        // rather than an empty list.
        out.writeStringList(relevantSearchTerm)
        out.writeString(id)
        out.writeString(modelSource)
        out.writeString(sourceAttachmentsDownloadUrl)
        out.writeString(sourceModelId)
        out.writeString(sourceModelName)
        out.writeDouble(sourcePrice)
        out.writeString(sourcePriceSymbol)
        out.writeString(sourceUrl)
        out.writeString(websiteIcon)
        out.writeString(websiteName)
        out.writeString(websiteUrl)
        out.writeString(thumbnailsUrl)
        out.writeString(typeStr)
        out.writeString(sourceTag)
        out.writeInt(recommend_type)
        out.writeInt(user_id)
        out.writeString(user_nickname)
        out.writeString(avatar)
        out.writeInt(file_type)
        out.writeInt(is_use_able_slice)
        out.writeString(title)
        out.writeInt(like_num)
        out.writeInt(is_like)
        out.writeInt(is_collect)
        out.writeInt(download_num)
        out.writeString(image)
    }
}
