/*
 * Holds six left/right pairs of measurements and makes them Parcelable by hand. Four pairs are
 * Float and the two shape pairs are Int. writeToParcel and Creator.createFromParcel match fields
 * by position only, so both must keep the same order and types. CREATOR is what Android uses to
 * rebuild an instance.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class BottomPr(
    var contact_depth_l:Float, //浅层分布深度
    var contact_depth_r:Float,
    var contact_diameter_l:Float,//浅层分布直径
    var contact_diameter_r:Float,
    var contact_shape_l:Int, //浅层分布色块形态
    var contact_shape_r:Int,
    var thickness_l:Float,//浅层厚度
    var thickness_r:Float,
    var touch_diameter_l:Float,//透射色块直径
    var touch_diameter_r:Float,
    var touch_shape_l:Int,//透射色块形态
    var touch_shape_r:Int,
):Parcelable {

    /**
     * Writes fields in constructor order, left before right, using a Float or Int call to match
     * each type. Adding or reordering a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(contact_depth_l)
        parcel.writeFloat(contact_depth_r)
        parcel.writeFloat(contact_diameter_l)
        parcel.writeFloat(contact_diameter_r)
        parcel.writeInt(contact_shape_l)
        parcel.writeInt(contact_shape_r)
        parcel.writeFloat(thickness_l)
        parcel.writeFloat(thickness_r)
        parcel.writeFloat(touch_diameter_l)
        parcel.writeFloat(touch_diameter_r)
        parcel.writeInt(touch_shape_l)
        parcel.writeInt(touch_shape_r)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BottomPr> {
        override fun createFromParcel(parcel: Parcel): BottomPr {
            // Arguments are read in the order they were written: four floats for contact depth and
            // diameter, two ints for contact shape, four floats for thickness and touch diameter,
            // then two ints for touch shape. A mismatch would silently shift values.
            return BottomPr(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BottomPr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomPr> = Creator()
    }
}
