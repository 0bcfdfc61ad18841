/*
 * Holds per-task print options as Ints plus optional drying and timelapse sub-objects, and
 * flattens them into a Parcel. writeToParcel writes three plain Ints, then, for each nullable
 * field, a 0/1 presence flag followed by the value only when it is present. The CREATOR companion
 * reads the stream back in that exact sequence, so adding, removing or reordering a field means
 * changing both sides together.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class TaskSettings(

    val ai_detect: Int = 0,

    var camera_timelapse: Int = 0,

    var dry_mode: Int = 0,

    var drying_settings: DryingSettings? = null,

    ///platform offset compensation
    var platformOffsetComp: Int? = 0,

    var auto_leveling: Int? = 0,

    var flow_calibration: Int? = 0,

    var vibration_compensation: Int? = 0,

    var timelapse: TimelapseSettings? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ai_detect)
        dest.writeInt(camera_timelapse)
        dest.writeInt(dry_mode)
        // Flag 1 means DryingSettings writes its own fields next, and 0 means nothing more is
        // written for this field.
        if (drying_settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drying_settings?.writeToParcel(dest, flags)
        }
        // The nullable Int fields use the same flag scheme, so null costs one Int and a set value
        // costs two; for example, auto_leveling = 1 writes 1 then 1, while null writes just 0.
        if (platformOffsetComp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            platformOffsetComp?.let { dest.writeInt(it) }
        }
        if (auto_leveling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            auto_leveling?.let { dest.writeInt(it) }
        }
        if (flow_calibration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            flow_calibration?.let { dest.writeInt(it) }
        }
        if (vibration_compensation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vibration_compensation?.let { dest.writeInt(it) }
        }
        if (timelapse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timelapse?.writeToParcel(dest, flags)
        }
    }

    /**
     * Because the companion object is named CREATOR, it is itself the Parcelable creator that
     * Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<TaskSettings> {
        override fun createFromParcel(source: Parcel): TaskSettings {

            // Named arguments are evaluated in the order listed here, which matches the write
            // order, and each flag decides whether the next Int belongs to this field or is the
            // next field's flag.
            return TaskSettings(

                ai_detect = source.readInt(),

                camera_timelapse = source.readInt(),

                dry_mode = source.readInt(),

                drying_settings = if (source.readInt() == 0) null else DryingSettings.CREATOR.createFromParcel(
                    source
                ),
                platformOffsetComp = if (source.readInt() == 0) null else source.readInt(),
                auto_leveling = if (source.readInt() == 0) null else source.readInt(),
                flow_calibration = if (source.readInt() == 0) null else source.readInt(),
                vibration_compensation = if (source.readInt() == 0) null else source.readInt(),
                timelapse =
                if (source.readInt() == 0) null else TimelapseSettings.CREATOR.createFromParcel(
                    source
                ),
            )
        }

        override fun newArray(size: Int): Array<TaskSettings?> {
            return arrayOfNulls(size)
        }
    }
}
