/*
 * Parcels four strings, an Int size and an optional Simplify3mfBean, written in that fixed order.
 * The nested bean follows a 0/1 presence flag, as in Simplify3mfBean itself.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a no-argument instance is possible. The strings default to
 * non-null empty values.
 */
data class SimplifyModel(
    val region: String = "",
    val bucket: String = "",
    val path: String = "",
    val url: String = "",
    val size: Int = 0,
    val simplify_3mf: Simplify3mfBean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // writeString receives non-null values here, which is what the !! assertions in
        // createFromParcel rely on.
        dest.writeString(this.region)
        dest.writeString(this.bucket)
        dest.writeString(this.path)
        dest.writeString(this.url)
        dest.writeInt(this.size)

        if (null == simplify_3mf) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            simplify_3mf.writeToParcel(dest, flag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimplifyModel?> =
            object : Parcelable.Creator<SimplifyModel?> {
                override fun createFromParcel(source: Parcel): SimplifyModel {
                    // Each !! throws NullPointerException if the parcel holds a null string at
                    // that position. The last argument reads the presence flag inline, before the
                    // nested bean is read.
                    return SimplifyModel(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        if (source.readInt() == 0) null else Simplify3mfBean.CREATOR.createFromParcel(
                            source
                        )
                    )
                }

                override fun newArray(size: Int): Array<SimplifyModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
