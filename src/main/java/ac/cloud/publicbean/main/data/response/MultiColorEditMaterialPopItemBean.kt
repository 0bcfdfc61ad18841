/*
 * Holds one selectable item of a material popup and passes it through an Android Parcel by hand.
 * The writer and CREATOR use the same fixed field order: id, name, type, tips, then isSelect. A
 * field added, removed or moved in only one of them shifts every later read.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class MultiColorEditMaterialPopItemBean(
    var id: Int = 0,
    var name: String? = "",
    var type: String? = "",
    val tips: String? = "",//tips text
    var isSelect: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultiColorEditMaterialPopItemBean> {
            override fun createFromParcel(source: Parcel) = MultiColorEditMaterialPopItemBean(
                source.readInt(), source.readString(), source.readString(), source.readString(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<MultiColorEditMaterialPopItemBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(tips)
        // A Parcel gets no Boolean here, so the flag is stored as an int: 1 for selected, 0
        // otherwise. createFromParcel reads any nonzero int back as true.
        dest.writeInt(if (isSelect) 1 else 0)
    }
}
