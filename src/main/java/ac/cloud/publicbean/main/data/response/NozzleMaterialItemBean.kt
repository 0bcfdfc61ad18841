/*
 * Flattens a selectable label/value entry with an optional child list into an Android Parcel and
 * rebuilds it. Writer and reader must agree on order: a null flag, the child count and child
 * records, then label, value and the selection flag.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class NozzleMaterialItemBean(
    var children: List<NozzleMaterialChildrenItemBean>? = null,
    var label: String? = null,
    var value: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, so null and empty stay distinct after a round trip: an
        // empty list writes 1 then 0.
        if (this.children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.children!!.size)
            this.children!!.forEach {
                // Children are written inline, back to back, and are rebuilt through the child
                // CREATOR in the same sequence.
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NozzleMaterialItemBean> {
        override fun createFromParcel(parcel: Parcel): NozzleMaterialItemBean {
            return NozzleMaterialItemBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val childrenSize = parcel.readInt()
                    val children = mutableListOf<NozzleMaterialChildrenItemBean>()
                    for (i in 0 until childrenSize){
                        children.add(NozzleMaterialChildrenItemBean.CREATOR.createFromParcel(parcel))
                    }
                    children
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NozzleMaterialItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
