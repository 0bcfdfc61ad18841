/*
 * Carries a label with an optional Float value through a Parcel. The nullable Float is written as
 * an int presence flag, followed by the float only when present. label uses
 * writeString/readString, which carry null themselves, so it needs no flag.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class NozzleMaterialChildrenItemBean(
    var label: String? = null,
    var value: Float? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NozzleMaterialChildrenItemBean> {
            override fun createFromParcel(source: Parcel): NozzleMaterialChildrenItemBean {
                return NozzleMaterialChildrenItemBean(
                    source.readString(),
                    when (source.readInt()) {
                        // A flag of 0 means nothing else was written for value, so no float may be
                        // read. Any other flag means a float follows.
                        0 -> null
                        else -> source.readFloat()
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NozzleMaterialChildrenItemBean>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        if (this.value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, value 0.5f writes 1 and then 0.5, while a null value writes only 0.
            dest.writeFloat(this.value!!)
        }
    }
}
