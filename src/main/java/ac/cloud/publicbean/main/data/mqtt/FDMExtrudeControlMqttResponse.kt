/*
 * Makes the extrusion control response parcelable by writing a 0 or 1 flag for its payload. When
 * the payload is present, writing the payload's fields is delegated to FDMExtrudeControlMqttData,
 * and its CREATOR reads them back after the flag.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FDMExtrudeControlMqttResponse(
    @SerializedName("data")
    val data: FDMExtrudeControlMqttData? = null
) : BaseReceivedMqttMsgBean() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<FDMExtrudeControlMqttResponse> {
        override fun createFromParcel(source: Parcel): FDMExtrudeControlMqttResponse {
            return FDMExtrudeControlMqttResponse(
                data = source.readInt().let {
                    if (it == 0)
                        null
                    else
                        FDMExtrudeControlMqttData.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<FDMExtrudeControlMqttResponse?> {
            return Array(size) { null }
        }
    }

    companion object {
        /**
         * A static field, so the framework can find it by the name CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FDMExtrudeControlMqttResponse> = Creator()
    }
}
