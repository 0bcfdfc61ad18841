/*
 * Parcelable request wrapping one printer type id. writeToParcel stores that single int, and
 * createFromParcel reads it back from the same position to rebuild the request.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class InfoByTypeFunctionIdRequest(
    var type_function_id: Int = 0 // 打印机类型id
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type_function_id)
    }

    companion object CREATOR : Parcelable.Creator<InfoByTypeFunctionIdRequest> {
        override fun createFromParcel(parcel: Parcel): InfoByTypeFunctionIdRequest {
            return InfoByTypeFunctionIdRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InfoByTypeFunctionIdRequest?> {
            return arrayOfNulls(size)
        }
    }

}
