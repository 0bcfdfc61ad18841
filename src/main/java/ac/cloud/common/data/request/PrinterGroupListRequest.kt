/*
 * Parcelable request carrying one model id in portal_post_id. The parcel holds just that int, so
 * writing and reading have no field order to keep in step.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class PrinterGroupListRequest(
    var portal_post_id: Int = 0// 机型Id
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(portal_post_id)
    }

    companion object CREATOR : Parcelable.Creator<PrinterGroupListRequest> {
        override fun createFromParcel(parcel: Parcel): PrinterGroupListRequest {
            return PrinterGroupListRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PrinterGroupListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
