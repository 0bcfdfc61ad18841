/*
 * Records a print job's progress and moves it in a Parcel. Both directions go through the thirteen
 * constructor properties in declaration order, so createFromParcel passes each read straight into
 * the constructor by position. Swapping two properties of the same type would still compile but
 * would quietly mix up their values.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

class PrinterProject(
    var remain_time:Int,
    var curr_layer:Int,
    var total_layers:Int,
    var supplies_usage:Float,
    var print_time:Int,
    var on_time:Float,
    var progress:Int,
    var img:String,
    var name:String,
    var print_status:Int,
    var project_type:Int,
    var pause:Int,
    var task_id:Int

):Parcelable{

    companion object CREATOR : Parcelable.Creator<PrinterProject> {
        override fun createFromParcel(parcel: Parcel): PrinterProject {
            return PrinterProject(parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PrinterProject?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(remain_time)
        parcel.writeInt(curr_layer)
        parcel.writeInt(total_layers)
        parcel.writeFloat(supplies_usage)
        parcel.writeInt(print_time)
        parcel.writeFloat(on_time)
        parcel.writeInt(progress)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeInt(print_status)
        parcel.writeInt(project_type)
        parcel.writeInt(pause)
        parcel.writeInt(task_id)

    }

}
