/*
 * Holds one printer job's progress, timing, status and task settings so it can pass through an
 * Android Parcel. writeToParcel writes the sixteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back into the constructor in that same order, so the two
 * must change together. The task settings travel as a nested Parcelable, and the other fields are
 * plain ints, floats and strings.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

class PrinterProject(
    var remain_time: Int,
    var curr_layer: Int,
    var total_layers: Int,
    var supplies_usage: Float,
    var print_time: Int,
    var on_time: Float,
    var progress: Int,
    var img: String,
    var name: String,
    var print_status: Int,
    var project_type: Int,
    var pause: Int,
    var task_id: Int,
    var reason_id: Int,
    val task_settings: TaskSettings?,
    /**
     * 是否为双喷场景
     */
    var dual_platform_mode_enable: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrinterProject> {
        override fun createFromParcel(parcel: Parcel): PrinterProject {
            // Each read must line up with the matching write below; a null string for img or name
            // would make the !! throw here.
            return PrinterProject(
                parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readFloat(),
                parcel.readInt(),parcel.readFloat(),parcel.readInt(),parcel.readString()!!,
                parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),
                parcel.readInt(),parcel.readInt(),parcel.readParcelable(PrinterProject::class.java.classLoader),parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrinterProject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(remain_time)
        out.writeInt(curr_layer)
        out.writeInt(total_layers)
        out.writeFloat(supplies_usage)
        out.writeInt(print_time)
        out.writeFloat(on_time)
        out.writeInt(progress)
        out.writeString(img)
        out.writeString(name)
        out.writeInt(print_status)
        out.writeInt(project_type)
        out.writeInt(pause)
        out.writeInt(task_id)
        out.writeInt(reason_id)
        // Written with the same flags, then restored by readParcelable with this class's loader; a
        // null value comes back as null.
        out.writeParcelable(task_settings, flags)
        out.writeInt(dual_platform_mode_enable)
    }

}
