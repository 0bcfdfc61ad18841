/*
 * Wraps an optional temporary credential payload as a received MQTT message and writes its Parcel
 * form by hand: writeToParcel emits a 1 or 0 presence flag, then the nested bean's own parcel data
 * when present, and CREATOR reads back the same layout.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PeerCredentials(
    var data: PeerCredentialsDataBean? = null
) : BaseReceivedMqttMsgBean() {

    /**
     * Shows region and access key as they are but prints *** for a present secret key or session
     * token, or null when data or that field is absent.
     */
    override fun toString(): String {
        return """
            region: ${data?.region}
            awsAccessKey: ${data?.awsAccessKey}
            awsSecretKey: ${data?.awsSecretKey?.let { "***" }}
            sessionToken: ${data?.sessionToken?.let { "***" }}
        """.trimIndent()
    }

    companion object CREATOR : Parcelable.Creator<PeerCredentials> {

        /**
         * Must mirror writeToParcel: a flag of 0 gives null data, and any other int decodes the
         * nested bean from the following bytes.
         */
        override fun createFromParcel(parcel: Parcel): PeerCredentials {
            return PeerCredentials(
                if (parcel.readInt() == 0) null else parcelableCreator<PeerCredentialsDataBean>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<PeerCredentials?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data != null) {
            with(parcel) {
                writeInt(1)
                data!!.writeToParcel(this, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
