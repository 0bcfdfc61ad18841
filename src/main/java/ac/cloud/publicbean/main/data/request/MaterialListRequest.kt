/*
 * Holds a type string plus model and printer ids, and sends them across Android Parcels in the
 * order type, model_id, printer_id.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

data class MaterialListRequest(
    var type:String = "",
    var model_id:Int = 0,
    var printer_id:Int = 0
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(type)
        parcel.writeInt(model_id)
        parcel.writeInt(printer_id)

    }

    companion object CREATOR : Parcelable.Creator<MaterialListRequest> {
        override fun createFromParcel(parcel: Parcel): MaterialListRequest {
            // The constructor arguments are read in write order, and the !! holds because type is
            // non-null and writeToParcel writes it on every call.
            return MaterialListRequest(parcel.readString()!!,parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<MaterialListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
