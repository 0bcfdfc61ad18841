/*
 * Holds per-parameter arrays for exposure, layer and Z-axis motion settings, plus an optional
 * TemplateAutoSupport, and round-trips them through a Parcel. Every field is nullable and is
 * written in declaration order. The arrays rely on Parcel's own null handling, while auto_support
 * uses an explicit presence flag. createFromParcel must read values in exactly the order
 * writeToParcel writes them, because a parcel carries no field names.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.model.TemplateAutoSupport

/**
 * This is not a data class, so equals compares references and never compares array contents.
 */
class SetLimit(
    val bott_layers: IntArray? = null,//设置底层的层数如定制为2，则1、2层为底层
    val bott_time: FloatArray? = null,//底层曝光开时间
    val exposure_time: FloatArray? = null,//普通层曝光开时间
    val off_time: FloatArray? = null,//普通层曝光后关时间
    val zthick: FloatArray? = null,//通用的分层厚度，如未配置，使用文档中设置的厚度；

    val zdown_speed: FloatArray? = null,//负压打印的下降速度
    val zup_height: FloatArray? = null,//正压打印的抬起高度
    val zup_speed: FloatArray? = null,//负压打印的上升速度(mm/分)

    val auto_support: TemplateAutoSupport? = null,
    val on_time: FloatArray? = null,//底层光照时间
    val bottom_time: FloatArray? = null,
    val bottom_layers: FloatArray? = null,
    val z_up_height: FloatArray? = null,
    val z_up_speed: FloatArray? = null,
    val z_down_speed: FloatArray? = null,
    val bottom_up_before_wait: FloatArray? = null,
    val normal_up_before_wait: FloatArray? = null,
    val bottom_up_after_wait: FloatArray? = null,
    val normal_up_after_wait: FloatArray? = null,
    val bottom_down_after_wait: FloatArray? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SetLimit> {
        override fun createFromParcel(parcel: Parcel): SetLimit {
            // Argument positions must match the write sequence: one IntArray, seven FloatArrays,
            // the auto_support flag and object, then eleven more FloatArrays. Being off by one
            // shifts every later field.
            return SetLimit(
                parcel.createIntArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.readInt().let { if (it == 0) null else TemplateAutoSupport.CREATOR.createFromParcel(parcel) },
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
                parcel.createFloatArray(),
            )
        }

        override fun newArray(size: Int): Array<SetLimit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeIntArray and writeFloatArray accept null by writing a negative length.
        // createIntArray and createFloatArray turn that back into null, so these fields need no
        // separate flag.
        out.writeIntArray(bott_layers)
        out.writeFloatArray(bott_time)
        out.writeFloatArray(exposure_time)
        out.writeFloatArray(off_time)
        out.writeFloatArray(zthick)
        out.writeFloatArray(zdown_speed)
        out.writeFloatArray(zup_height)
        out.writeFloatArray(zup_speed)
        // The 1 or 0 marker comes before the nested object, so the reader knows whether to call
        // TemplateAutoSupport.CREATOR.
        auto_support?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Any field added after this point must be added at the matching position in the
        // constructor and in createFromParcel.
        out.writeFloatArray(on_time)
        out.writeFloatArray(bottom_time)
        out.writeFloatArray(bottom_layers)
        out.writeFloatArray(z_up_height)
        out.writeFloatArray(z_up_speed)
        out.writeFloatArray(z_down_speed)
        out.writeFloatArray(bottom_up_before_wait)
        out.writeFloatArray(normal_up_before_wait)
        out.writeFloatArray(bottom_up_after_wait)
        out.writeFloatArray(normal_up_after_wait)
        out.writeFloatArray(bottom_down_after_wait)
    }
}
