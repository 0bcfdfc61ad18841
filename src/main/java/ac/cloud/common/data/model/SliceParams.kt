/*
 * Carries numeric machine and material slice settings, plus an optional AdvancedControl, across
 * Android Parcels. writeToParcel and createFromParcel use one fixed field order that both must
 * keep. Only advanced_control is preceded by a 0/1 presence flag.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SliceParams(
    var anti_count: Int,
    var bottom_layers: Int,
    var bottom_time: Float,
    var off_time: Float,
    var on_time:Float,
    var z_down_speed:Float,
    var z_thick:Float,
    var z_up_height:Float,
    var z_up_speed:Float,
    var machine_tid:Int,
    var material_tid:Int,
    var material_name:String,
    var machine_name:String,
    var  advanced_control:AdvancedControl?
) :  Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliceParams> = SliceParams.Creator()
    }

    class Creator : Parcelable.Creator<SliceParams> {
        override fun createFromParcel(parcel: Parcel): SliceParams {

            // Reads two ints, seven floats, two ints, two strings and then the flag, mirroring
            // writeToParcel; readString()!! throws on a null string.
            return SliceParams(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0)null else AdvancedControl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SliceParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(anti_count)
        out.writeInt(bottom_layers)
        out.writeFloat(bottom_time)
        out.writeFloat(off_time)
        out.writeFloat(on_time)
        out.writeFloat(z_down_speed)
        out.writeFloat(z_thick)
        out.writeFloat(z_up_height)
        out.writeFloat(z_up_speed)
        out.writeInt(machine_tid)
        out.writeInt(material_tid)
        out.writeString(material_name)
        out.writeString(machine_name)

        // Writing 0 with no payload lets the reader return null without consuming any
        // AdvancedControl bytes.
        if (advanced_control == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            advanced_control!!.writeToParcel(out, flags)
        }

    }
}
