/*
 * Holds paging counters and an optional list of Record values, and converts them to and from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel stores no field names.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class MqttPrinterFileRecordBean(
    val current: Int,
    val list_mode: Int,
    val pages: Int,
    val records: ArrayList<Record>? = null,
    val size: Int,
    val total: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. records comes first as a presence flag: 0 means null
     * and 1 means present. When present, the element count follows, so an empty list writes 1 then
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(current)
        out.writeInt(list_mode)
        out.writeInt(pages)
        if (records == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(records.size)
            for (record in records) {
                record.writeToParcel(out, flags)
            }
        }
        out.writeInt(size)
        out.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterFileRecordBean> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterFileRecordBean {
            val current = parcel.readInt()
            val list_mode = parcel.readInt()
            val pages = parcel.readInt()
            val records: ArrayList<Record>?
            if (parcel.readInt() == 0) {
                records = null
            } else {
                val recordsSize = parcel.readInt()
                records = ArrayList(recordsSize)
                for (i in 0..recordsSize - 1)
                    records.add(Record.CREATOR.createFromParcel(parcel))
            }
            val size = parcel.readInt()
            val total = parcel.readInt()
            return MqttPrinterFileRecordBean(current, list_mode, pages, records, size, total)
        }

        override fun newArray(size: Int): Array<MqttPrinterFileRecordBean?> {
            return arrayOfNulls(size)
        }
    }

}
