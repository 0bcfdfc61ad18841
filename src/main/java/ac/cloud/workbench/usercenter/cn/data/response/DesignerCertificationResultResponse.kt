/*
 * Carries a certification result, made of a mark string and an apply_count, across Android
 * components as a Parcel. writeToParcel writes mark and then apply_count, and the private
 * constructor, reached through CREATOR, reads them back in that order.
 */
package ac.cloud.workbench.usercenter.cn.data.response

import android.os.Parcel
import android.os.Parcelable

data class DesignerCertificationResultResponse(
        val mark: String = "",
        val apply_count: Int = 0
) : Parcelable {
    /**
     * Because mark is a non-null String, the !! holds for any parcel produced by writeToParcel.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(mark)
            writeInt(apply_count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignerCertificationResultResponse> = object : Parcelable.Creator<DesignerCertificationResultResponse> {
            override fun createFromParcel(source: Parcel): DesignerCertificationResultResponse = DesignerCertificationResultResponse(source)
            override fun newArray(size: Int): Array<DesignerCertificationResultResponse?> = arrayOfNulls(size)
        }
    }
}
