/*
 * Carries a print job's layer count, timing, progress, state and task values, and packs them into
 * an Android Parcel so the object can be passed between components. A Parcel stores no field
 * names. The parcel constructor and writeToParcel must therefore read and write the ten fields in
 * the same order.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class LastProject(
    val curr_layer: Int,
    val filename: String,
    val localtask: String,
    val print_time: Int,
    val progress: Int,
    val remain_time: Int,
    val state: String,
    val supplies_usage: Int,
    val task_id: Int,
    val total_layers: Int
):
    Parcelable{
    /**
     * Reads the values in the order writeToParcel wrote them. The !! on each string makes a null
     * string in the parcel throw instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curr_layer)
        parcel.writeString(filename)
        parcel.writeString(localtask)
        parcel.writeInt(print_time)
        parcel.writeInt(progress)
        parcel.writeInt(remain_time)
        parcel.writeString(state)
        parcel.writeInt(supplies_usage)
        parcel.writeInt(task_id)
        parcel.writeInt(total_layers)
    }

    companion object CREATOR : Parcelable.Creator<LastProject> {
        override fun createFromParcel(parcel: Parcel): LastProject {
            return LastProject(parcel)
        }

        override fun newArray(size: Int): Array<LastProject?> {
            return arrayOfNulls(size)
        }
    }
}
