/*
 * Wraps one type_function_id int and carries it across Android Parcels as a single int.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

data class InfoByTypeFunctionIdRequest(
    var type_function_id:Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type_function_id)
    }

    companion object CREATOR : Parcelable.Creator<InfoByTypeFunctionIdRequest> {
        override fun createFromParcel(parcel: Parcel): InfoByTypeFunctionIdRequest {
            // Reads back the one int that writeToParcel wrote, so any added field needs a matching
            // write and read in the same order.
            return InfoByTypeFunctionIdRequest(parcel.readInt())
        }

        override fun newArray(size: Int): Array<InfoByTypeFunctionIdRequest?> {
            return arrayOfNulls(size)
        }
    }

}
