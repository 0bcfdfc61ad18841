/*
 * Holds one model search result and carries it across an Android Parcel. writeToParcel writes
 * every field in a fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence, so adding, removing or reordering a field means changing both methods together. The
 * nested AttachmentsI18N items and RecommendData go through their own writeToParcel and CREATOR,
 * each preceded by an int flag: 0 for null, 1 for present.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for sourcePrice and title only apply to direct constructor calls, because the
 * parcel path passes every argument explicitly.
 */
data class ModelSearchDataVO(
	val attachmentsList: List<AttachmentsI18N>?,
	val relevantSearchTerm: List<String>?,
	val id: String,
	val modelSource: String,
	val sourceAttachmentsDownloadUrl: String?,
	val sourceModelId: String,
	val sourceModelName: String,
	val sourcePrice: Double = 0.0,
	val sourcePriceSymbol: String,
	val sourceUrl: String?,
	val websiteIcon: String,
	val websiteName: String,
	val websiteUrl: String,
	val thumbnailsUrl: String?,
	val recommendData: RecommendData?,
	val typeStr: String?,
	val sourceTag: String?,
	val recommend_type: Int,
	val user_id: Int,
	val user_nickname: String?,
	val avatar: String?,
	val file_type: Int,
	val is_use_able_slice: Int,
	val title: String = "",
	val image: String?,
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// A null list is written as 0. Otherwise it is written as 1, then the item count, then
			// each item, so a two-item list starts with 1, 2.
			attachmentsList.let {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(it.count())
					it.forEach { item ->
						item.writeToParcel(this, flags)
					}
				}
			}
			// writeStringList also encodes a null list, which createStringArrayList reads back as
			// null.
			writeStringList(relevantSearchTerm)
			writeString(id)
			writeString(modelSource)
			writeString(sourceAttachmentsDownloadUrl)
			writeString(sourceModelId)
			writeString(sourceModelName)
			writeDouble(sourcePrice)
			writeString(sourcePriceSymbol)
			writeString(sourceUrl)
			writeString(websiteIcon)
			writeString(websiteName)
			writeString(websiteUrl)
			writeString(thumbnailsUrl)
			recommendData.let {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					it.writeToParcel(this, flags)
				}
			}
			writeString(typeStr)
			writeString(sourceTag)
			writeInt(recommend_type)
			writeInt(user_id)
			writeString(user_nickname)
			writeString(avatar)
			writeInt(file_type)
			writeInt(is_use_able_slice)
			writeString(title)
			writeString(image)

		}
	}

	/**
	 * Returns true only when recommendData exists and its type is positive. A type of 0 or below
	 * counts as not recommended.
	 */
	fun isRecommendModel(): Boolean {
		return recommendData != null && recommendData.type > 0
	}

	fun isUsableSlice(): Boolean {
		// Only the value 1 counts as usable, so any other int, such as 2, gives false.
		return is_use_able_slice == 1
	}

	override fun toString(): String {
		// Lists fields only up to recommendData; the fields declared after it do not appear in the
		// text.
		return "ModelSearchDataVO(attachmentsList=$attachmentsList, relevantSearchTerm=$relevantSearchTerm, id='$id', modelSource='$modelSource', sourceAttachmentsDownloadUrl=$sourceAttachmentsDownloadUrl, sourceModelId='$sourceModelId', sourceModelName='$sourceModelName', sourcePrice=$sourcePrice, sourcePriceSymbol='$sourcePriceSymbol', sourceUrl=$sourceUrl, websiteIcon='$websiteIcon', websiteName='$websiteName', websiteUrl='$websiteUrl', thumbnailsUrl=$thumbnailsUrl, recommendData=$recommendData)"
	}

	class Creator : Parcelable.Creator<ModelSearchDataVO> {
		/**
		 * Required string fields use !!, so a null read there throws instead of building the
		 * object.
		 */
		override fun createFromParcel(parcel: Parcel): ModelSearchDataVO {
			// Fields are read in the same order writeToParcel writes them
			return ModelSearchDataVO(
				parcel.readInt().let {
					// A 0 flag yields a null list without reading a count. Otherwise the count
					// sizes the ArrayList and sets how many items are read.
					if (it == 0) null else parcel.readInt().let { count ->
						ArrayList<AttachmentsI18N>(count).apply {
							repeat(count) {
								this.add(AttachmentsI18N.CREATOR.createFromParcel(parcel))
							}
						}
					}
				},
				parcel.createStringArrayList(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readDouble(),
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt().let {
					// This uses the same 0/1 flag as writeToParcel, so RecommendData is read only
					// when the flag is non-zero.
					if (it == 0) null else RecommendData.CREATOR.createFromParcel(parcel)
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ModelSearchDataVO?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ModelSearchDataVO> = Creator()
	}
}
