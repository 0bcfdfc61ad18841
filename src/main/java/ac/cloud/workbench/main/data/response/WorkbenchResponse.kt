/*
 * Bundles lists of printers, print projects, guessed models and help entries with four counters,
 * and turns them into an Android Parcel and back. Each list is written as its size followed by its
 * items. The Parcel constructor reads the four lists back first and then the counters, in the same
 * order. Printers use their own writeToParcel and are read through DeviceInfoResponse.CREATOR, so
 * no class name is stored for them. The other three lists use writeParcelable and readParcelable,
 * which also record each item's class. Each list must be read in the same style it was written, or
 * every later field is misaligned.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.HelpCenterResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import android.os.Parcel
import android.os.Parcelable

data class WorkbenchResponse(
    val printers: ArrayList<DeviceInfoResponse>,
    val projects: ArrayList<PrintProjectResponse>,
    val guess: ArrayList<ModelItemBean>,
    val help: ArrayList<HelpCenterResponse>,
    val file_count_new: Int,
    val task_count_completed: Int,
    val task_count_new: Int,
    val projects_count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<DeviceInfoResponse>().apply { for (i in 0 until parcel.readInt()) this.add(DeviceInfoResponse.CREATOR.createFromParcel(parcel)) },
        arrayListOf<PrintProjectResponse>().apply { for (i in 0 until parcel.readInt()) this.add(parcel.readParcelable<PrintProjectResponse>(WorkbenchResponse::class.java.classLoader)!!) },
        arrayListOf<ModelItemBean>().apply { for (i in 0 until parcel.readInt()) this.add(parcel.readParcelable<ModelItemBean>(WorkbenchResponse::class.java.classLoader)!!) },
        arrayListOf<HelpCenterResponse>().apply { for (i in 0 until parcel.readInt()) this.add(parcel.readParcelable<HelpCenterResponse>(WorkbenchResponse::class.java.classLoader)!!) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printers.size)
        for (item in printers) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(projects.size)
        for (item in projects) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(guess.size)
        for (item in guess) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(help.size)
        for (item in help) {
            parcel.writeParcelable(item, flags)
        }
        // The counters come after all four lists, and their order must match the four trailing
        // readInt calls in the Parcel constructor.
        parcel.writeInt(file_count_new)
        parcel.writeInt(task_count_completed)
        parcel.writeInt(task_count_new)
        parcel.writeInt(projects_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkbenchResponse> {
        override fun createFromParcel(parcel: Parcel): WorkbenchResponse {
            return WorkbenchResponse(parcel)
        }

        override fun newArray(size: Int): Array<WorkbenchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
