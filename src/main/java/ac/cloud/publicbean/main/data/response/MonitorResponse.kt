/*
 * Carries two lists of Operation objects across Android Parcels. Each list is written as a count
 * followed by each element's own parcel data, and the CREATOR reads them back in the same order,
 * so both sides must agree on that layout.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MonitorResponse(
    val monitor: ArrayList<Operation>,
    val monitor_des: ArrayList<Operation>,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many Operation records to read before the
        // second list's count begins.
        parcel.writeInt(monitor.size)
        for (item1 in monitor) {
            item1.writeToParcel(parcel, flags)
        }
        parcel.writeInt(monitor_des.size)
        for (item2 in monitor_des) {
            item2.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MonitorResponse> {
        override fun createFromParcel(parcel: Parcel): MonitorResponse {
            val monitorList = ArrayList<Operation>()
            // readInt runs once, when the range is built, and a count of 0 yields an empty list.
            // Example: counts 2 then 1 read three Operations in total.
            for (i in 0 until parcel.readInt()) {
                monitorList.add(Operation.CREATOR.createFromParcel(parcel))
            }
            val monitorDesList = ArrayList<Operation>()
            for (i in 0 until parcel.readInt()) {
                monitorDesList.add(Operation.CREATOR.createFromParcel(parcel))
            }
            return MonitorResponse(monitorList,monitorDesList)
        }

        override fun newArray(size: Int): Array<MonitorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
