/*
 * Parcels an optional list of VideoRecord items as a presence flag, then a count, then each record
 * in turn, and reads them back the same way.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class MqttPrinterVideoFileData(
    val records: ArrayList<VideoRecord>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The count written by writeToParcel sets both the list capacity and how many records
            // are read. A count of zero gives an empty, non-null list.
            val size = parcel.readInt()
            val list = ArrayList<VideoRecord>(size)
            for (i in 0 until size) {
                list.add(VideoRecord.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (records == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(records.size)
            // Records are written in list order, so their order survives the round trip.
            for (record in records) {
                record.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterVideoFileData> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterVideoFileData {
            return MqttPrinterVideoFileData(parcel)
        }

        override fun newArray(size: Int): Array<MqttPrinterVideoFileData?> {
            return arrayOfNulls(size)
        }
    }
}
