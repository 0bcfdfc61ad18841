/*
 * Carries one extrusion control message that Gson fills from JSON and that Android can move
 * between components as a Parcel. Each nullable Int is written as a 0 or 1 presence flag, followed
 * by its value when present. The nested color list goes out as its outer size, then each inner
 * size and its items. The Creator must read fields in exactly the order writeToParcel writes them.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FDMExtrudeControlMqttData(
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("current_status")
    val currentStatus: Int? = null,
    @SerializedName("move_type")
    val moveType: Int? = null,
    @SerializedName("has_filaments")
    val hasFilaments: Int? = null,
    @SerializedName("filament_color")
    val filamentColor: List<List<Int>>? = null,
    @SerializedName("laps")
    val laps: String? = null,
    @SerializedName("operate_type")
    val operateType: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel format, so reordering it without changing
     * createFromParcel the same way shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (index == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(index)
        }

        if (currentStatus == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(currentStatus)
        }

        if (moveType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(moveType)
        }

        if (hasFilaments == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(hasFilaments)
        }

        // For example, [[255,0,0],[0,0,255]] is written as 1, 2, 3, 255, 0, 0, 3, 0, 0, 255.
        if (filamentColor == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(filamentColor.size)
            for (list in filamentColor) {
                out.writeInt(list.size)
                for (item in list)
                    out.writeInt(item)
            }
        }

        // writeString records null itself, so laps needs no separate presence flag.
        out.writeString(laps)

        if (operateType == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(operateType)
        }
    }

    class Creator : Parcelable.Creator<FDMExtrudeControlMqttData> {
        override fun createFromParcel(source: Parcel): FDMExtrudeControlMqttData {
            // Named arguments are evaluated in source order, so each readInt lines up with its
            // write; a flag of 0 skips reading a value.
            return FDMExtrudeControlMqttData(
                index = if (source.readInt() == 0) null else source.readInt(),
                currentStatus = if (source.readInt() == 0) null else source.readInt(),
                moveType = if (source.readInt() == 0) null else source.readInt(),
                hasFilaments = if (source.readInt() == 0) null else source.readInt(),
                filamentColor = if (source.readInt() == 0) null else mutableListOf<MutableList<Int>>().apply {
                    repeat(source.readInt()) {
                        add(mutableListOf<Int>().apply {
                            repeat(source.readInt()) {
                                add(source.readInt())
                            }
                        })
                    }
                },
                laps = source.readString(),
                operateType = if (source.readInt() == 0) null else source.readInt()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<FDMExtrudeControlMqttData?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FDMExtrudeControlMqttData> = Creator()
    }
}
