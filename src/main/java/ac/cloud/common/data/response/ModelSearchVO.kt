/*
 * Lets one model search result be written into a Parcel and rebuilt from it. writeToParcel emits
 * the fields in declaration order, and the Parcel constructor reads them back in exactly that
 * order, so the two must change together. The nested attachment and image lists hand each element
 * to its own type's write method and CREATOR.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ModelSearchVO(
    val attachmentsList: List<AttachmentsI18N>?,
    val id: String,
    val imagesList: List<Images>?,
    val modelSource: String,
    val sourceAttachmentsDownloadUrl: String,
    val sourceModelId: String,
    val sourceModelName: String,
    val sourcePrice: Double,
    val sourcePriceSymbol: String,
    val sourceUrl: String,
    val websiteIcon: String?,
    val websiteName: String?,
    val isRecommendKey: Boolean = false,
    val keyList: List<String>?,
    val isSection: Boolean = true

) : Parcelable {
    // Lists are stored as a presence flag, then the size, then each element
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // A flag of 0 means the list was null, so no size or elements follow.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<AttachmentsI18N>(size)
            for (index in 0 until size) {
                list.add(AttachmentsI18N.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString() as String,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Images>(size)
            for (index in 0 until size) {
                list.add(Images.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readDouble(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
    ) {
    }

    /**
     * This order defines the layout. Two attachments write 1, then 2, then both attachments, while
     * an empty list writes 1, then 0, and reads back as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attachmentsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentsList.size)
            for (attachment in attachmentsList) {
                attachment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        if (imagesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imagesList.size)
            for (images in imagesList) {
                images.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(modelSource)
        parcel.writeString(sourceAttachmentsDownloadUrl)
        parcel.writeString(sourceModelId)
        parcel.writeString(sourceModelName)
        parcel.writeDouble(sourcePrice)
        parcel.writeString(sourcePriceSymbol)
        parcel.writeString(sourceUrl)
        // These two may be null, and the constructor reads them without a cast, so null survives
        // the round trip.
        parcel.writeString(websiteIcon)
        parcel.writeString(websiteName)
        // Booleans go out as 1 or 0, and any non-zero value reads back as true. The constructor
        // always passes them, so the defaults apply only when building directly.
        parcel.writeInt(if (isRecommendKey) 1 else 0)
        // writeStringList marks a null list, so createStringArrayList gives back null.
        parcel.writeStringList(keyList)
        parcel.writeInt(if (isSection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the CREATOR name, and newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ModelSearchVO> {
        override fun createFromParcel(parcel: Parcel): ModelSearchVO {
            return ModelSearchVO(parcel)
        }

        override fun newArray(size: Int): Array<ModelSearchVO?> {
            return arrayOfNulls(size)
        }
    }
}
