/*
 * Carries six optional integer fields and a derived, clamped progress value, and makes them
 * Parcelable. Each field is written as a presence flag followed by its value. The parcel
 * constructor must read them back in exactly the same order, or every later field is shifted.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

class MqttPrinterOTADataBean(
    val model_id: Int? = null,
    val id: Int? = null,
    val progress: Int? = null,
    val total_step: Int? = null,
    val current_step: Int? = null,
    val current_progress: Int? = null
) : Parcelable {

    /**
     * Prefers current_progress, then progress, then 0, clamped to 0..100. For example, a null
     * current_progress with a progress of 140 gives 100, and with both null it gives 0.
     */
    val otaProgress: Int
        get() = (current_progress ?: progress ?: 0).coerceIn(0, 100)

    /**
     * Each argument reads a flag first and reads a value only when the flag is nonzero. A null
     * field therefore takes one int in the parcel, and a set field takes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Fields go out in constructor order, so reordering or adding a field here needs the same
     * change in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (model_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(model_id)
        }
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (progress == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }
        if (total_step == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(total_step)
        }
        if (current_step == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(current_step)
        }
        if (current_progress == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(current_progress)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MqttPrinterOTADataBean> {
        override fun createFromParcel(parcel: Parcel): MqttPrinterOTADataBean {
            return MqttPrinterOTADataBean(parcel)
        }

        override fun newArray(size: Int): Array<MqttPrinterOTADataBean?> {
            return arrayOfNulls(size)
        }
    }
}
