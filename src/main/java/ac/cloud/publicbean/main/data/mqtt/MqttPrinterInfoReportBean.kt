/*
 * Wraps an optional MqttPrinterInfoReportData for parceling. writeToParcel writes a 0/1 presence
 * flag and then the nested data's own fields. CREATOR reads that flag and either builds a bean
 * with a null payload or hands the rest of the parcel to MqttPrinterInfoReportData.CREATOR.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class MqttPrinterInfoReportBean(
    val data: MqttPrinterInfoReportData?
) : BaseReceivedMqttMsgBean() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterInfoReportBean> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterInfoReportBean {
            return MqttPrinterInfoReportBean(
                if (parcel.readInt() == 0) null else MqttPrinterInfoReportData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MqttPrinterInfoReportBean?> {
            return arrayOfNulls(size)
        }
    }
}
