/*
 * Holds four nullable lists of option beans and a nullable Boolean, and serializes them through a
 * Parcel with explicit null handling. writeToParcel emits the five properties in declaration order
 * and hands each list item to that bean's own writeToParcel. CREATOR.createFromParcel consumes the
 * same sequence and rebuilds items with each bean type's CREATOR. The two methods must stay in
 * lockstep, because the stream has no field names and one misplaced int shifts every later read.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class SettingsOptionsResponse(
    val hotbed_material: ArrayList<HotbedMaterialItemBean>? = null,
    val nozzle_material: ArrayList<NozzleMaterialItemBean>? = null,
    val screen_off_time: ArrayList<ScreenOffTimeItemBean>? = null,
    val sleep_time: ArrayList<ScreenOffTimeItemBean>? = null,
    val editable: Boolean? = false
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by its data;
    // lists carry their size and then every item.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hotbed_material == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hotbed_material.size)
            for (bean in hotbed_material) {
                // Each bean appends its fields inline, so its CREATOR must read exactly what it
                // writes, or every following property is read from the wrong offset.
                bean.writeToParcel(out, flags)
            }
        }
        if (nozzle_material == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nozzle_material.size)
            for (bean in nozzle_material) {
                bean.writeToParcel(out, flags)
            }
        }
        if (screen_off_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(screen_off_time.size)
            for (bean in screen_off_time) {
                // sleep_time below uses the same bean type, so both lists are read back with
                // ScreenOffTimeItemBean.CREATOR.
                bean.writeToParcel(out, flags)
            }
        }
        if (sleep_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleep_time.size)
            for (bean in sleep_time) {
                bean.writeToParcel(out, flags)
            }
        }
        if (editable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, false writes 1 then 0, and null writes only 0, so a present Boolean
            // takes two ints and an absent one takes one.
            out.writeInt(if (editable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsOptionsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsOptionsResponse {
            val hotbedMaterial: ArrayList<HotbedMaterialItemBean>?
            if (parcel.readInt() == 0) {
                // A 0 flag means nothing else was written for this property, so no size is read.
                hotbedMaterial = null
            } else {
                val size = parcel.readInt()
                hotbedMaterial = ArrayList(size)
                var i = 0
                // Counts up to the written size, so a size of 0 gives an empty list rather than
                // null, which keeps the two cases distinct after a round trip.
                while (i != size) {
                    hotbedMaterial.add(HotbedMaterialItemBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val nozzleMaterial: ArrayList<NozzleMaterialItemBean>?
            if (parcel.readInt() == 0) {
                nozzleMaterial = null
            } else {
                val size = parcel.readInt()
                nozzleMaterial = ArrayList(size)
                var i = 0
                while (i != size) {
                    nozzleMaterial.add(NozzleMaterialItemBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val screenOffTime: ArrayList<ScreenOffTimeItemBean>?
            if (parcel.readInt() == 0) {
                screenOffTime = null
            } else {
                val size = parcel.readInt()
                screenOffTime = ArrayList(size)
                var i = 0
                while (i != size) {
                    screenOffTime.add(ScreenOffTimeItemBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val sleepTime: ArrayList<ScreenOffTimeItemBean>?
            if (parcel.readInt() == 0) {
                sleepTime = null
            } else {
                val size = parcel.readInt()
                sleepTime = ArrayList(size)
                var i = 0
                while (i != size) {
                    sleepTime.add(ScreenOffTimeItemBean.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The second readInt runs only when the flag is nonzero, mirroring the one-or-two-int
            // encoding; a flag of 1 followed by 1 yields true.
            val editable: Boolean? = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // Arguments go in constructor order, which is also the order they were written above.
            return SettingsOptionsResponse(hotbedMaterial, nozzleMaterial, screenOffTime, sleepTime, editable)
        }

        override fun newArray(size: Int): Array<SettingsOptionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
