/*
 * Parcels one preview model as its image url string followed by its int id, and Creator reads them
 * in the same order. The @JvmField CREATOR makes the creator visible to the framework as a static
 * field.
 */
package ac.cloud.modelbase.model.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One of a designer's top models, as the designer list previews it.
 */
data class MakerOnlineDesignerModelItem(
    val main_image: String?,
    val id: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(main_image)
        out.writeInt(id)
    }

    class Creator : Parcelable.Creator<MakerOnlineDesignerModelItem> {
        override fun createFromParcel(parcel: Parcel): MakerOnlineDesignerModelItem {
            // The string must be read before the int, matching writeToParcel.
            return MakerOnlineDesignerModelItem(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MakerOnlineDesignerModelItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MakerOnlineDesignerModelItem> = Creator()
    }
}
