/*
 * Holds a designer certification result, the rejection reason and the attempt count, and flattens
 * it to a Parcel so it can pass between Android components.
 */
package ac.cloud.workbench.usercenter.i18n.data.response

import android.os.Parcel
import android.os.Parcelable

data class DesignerCertificationResultResponse(
    val mark: String = "",// 审核不通过时的原因
    val apply_count: Int = 0// 申请次数
) : Parcelable {
    /**
     * Reads the string and then the int, the exact order writeToParcel writes them. A null string
     * in the Parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mark)
        parcel.writeInt(apply_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DesignerCertificationResultResponse> {
        override fun createFromParcel(parcel: Parcel): DesignerCertificationResultResponse {
            return DesignerCertificationResultResponse(parcel)
        }

        override fun newArray(size: Int): Array<DesignerCertificationResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
