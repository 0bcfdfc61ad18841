/*
 * Carries an untyped payload for the FDM extrude-control query command and moves it through a
 * Parcel. writeToParcel stores only data, and CREATOR rebuilds the request from that value.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

class SendFDMQueryExtrudeControlInfoRequest(
    var data : Any? = null
    ): BaseCommandRequest(){

    companion object CREATOR : Parcelable.Creator<SendFDMQueryExtrudeControlInfoRequest> {
        override fun createFromParcel(parcel: Parcel): SendFDMQueryExtrudeControlInfoRequest {
            // readValue must mirror the writeValue call in writeToParcel. Passing this class's
            // loader lets it resolve payload classes beyond the framework's own.
            return SendFDMQueryExtrudeControlInfoRequest(
                parcel.readValue(SendFDMQueryExtrudeControlInfoRequest::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SendFDMQueryExtrudeControlInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(data)
    }

}
