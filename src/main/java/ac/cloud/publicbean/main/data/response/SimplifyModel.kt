/*
 * Holds a simplified model's storage location (region, bucket, path, url), its size and an
 * optional Simplify3mfBean, and lets it cross an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so both must change together.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SimplifyModel(
    val region: String = "",
    val bucket: String = "",
    val path: String = "",
    val url: String = "",
    val size: Int = 0,
    val simplify_3mf: Simplify3mfBean? = null
): Parcelable{

    /**
     * readString()!! throws on a null string, but each string written here comes from a non-null
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a missing simplify_3mf
        if (parcel.readInt() == 0) null else parcelableCreator<Simplify3mfBean>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(region)
        parcel.writeString(bucket)
        parcel.writeString(path)
        parcel.writeString(url)
        parcel.writeInt(size)
        // The int flag tells the constructor whether the bean's fields follow: 0 leaves
        // simplify_3mf null, 1 reads the bean.
        if (simplify_3mf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simplify_3mf.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimplifyModel> {
        override fun createFromParcel(parcel: Parcel): SimplifyModel {
            return SimplifyModel(parcel)
        }

        override fun newArray(size: Int): Array<SimplifyModel?> {
            return arrayOfNulls(size)
        }
    }
}
