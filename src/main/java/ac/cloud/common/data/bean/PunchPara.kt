/*
 * Carries punch parameters, optional direction and point float lists, inner and outer length and
 * radius, a keep flag and a pattern code, and passes them between Android components as a
 * Parcelable. writeToParcel encodes each nullable list as a presence flag, then a length and its
 * floats, followed by the scalars; CREATOR decodes in exactly that order. Equality and hashing
 * cover all eight properties, with null lists handled.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PunchPara(
    var hit_direction: List<Float>?,
    var hit_point: List<Float>?,
    var inner_len: Float = 0F,
    var inner_radius: Float = 0F,
    val keep_substract: Boolean = false,
    var outer_len: Float = 0F,
    var outer_radius: Float = 0F,
    val pattern_type: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchPara) return false

        // List equality compares elements in order, so a list read back as an ArrayList still
        // equals the original.
        if (hit_direction != other.hit_direction) return false
        if (hit_point != other.hit_point) return false
        // Float compareTo treats NaN as equal to NaN and 0F as different from -0F, consistent with
        // the float hash codes.
        if (inner_len.compareTo(other.inner_len) != 0) return false
        if (inner_radius.compareTo(other.inner_radius) != 0) return false
        if (keep_substract != other.keep_substract) return false
        if (outer_len.compareTo(other.outer_len) != 0) return false
        if (outer_radius.compareTo(other.outer_radius) != 0) return false
        if (pattern_type != other.pattern_type) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list contributes 0; the remaining fields fold in with multiplier 31 in the order
        // equals checks them.
        var result = hit_direction?.hashCode() ?: 0
        result = 31 * result + (hit_point?.hashCode() ?: 0)
        result = 31 * result + inner_len.hashCode()
        result = 31 * result + inner_radius.hashCode()
        result = 31 * result + (if (keep_substract) 1 else 0)
        result = 31 * result + outer_len.hashCode()
        result = 31 * result + outer_radius.hashCode()
        result = 31 * result + pattern_type
        return result
    }

    override fun toString(): String {
        return "PunchPara(hit_direction=$hit_direction, hit_point=$hit_point, inner_len=$inner_len, inner_radius=$inner_radius, keep_substract=$keep_substract, outer_len=$outer_len, outer_radius=$outer_radius, pattern_type=$pattern_type)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing more is written for this list; flag 1 is followed by the
        // size and the floats, e.g. [1.5, 2.0] writes 1, 2, 1.5, 2.0.
        parcel.writeInt(if (hit_direction == null) 0 else 1)
        hit_direction?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeFloat(item)
            }
        }
        parcel.writeInt(if (hit_point == null) 0 else 1)
        hit_point?.let {
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeFloat(item)

            }
        }
        parcel.writeFloat(inner_len)
        parcel.writeFloat(inner_radius)
        // The flag is stored as an int, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (keep_substract) 1 else 0)
        parcel.writeFloat(outer_len)
        parcel.writeFloat(outer_radius)
        parcel.writeInt(pattern_type)
    }

    companion object CREATOR : Parcelable.Creator<PunchPara> {
        override fun createFromParcel(parcel: Parcel): PunchPara {
            return PunchPara(
                parcel.let {
                    // Reads the presence flag first; 0 yields null without consuming a size,
                    // matching the writer.
                    if (it.readInt() == 0) null else {
                        val size = it.readInt()
                        // Presized to the stored count, then filled by reading that many floats in
                        // order.
                        ArrayList<Float>(size).apply {
                            for (i in 0 until size) {
                                add(it.readFloat())
                            }
                        }
                    }
                },
                parcel.let {
                    if (it.readInt() == 0) null else {
                        val size = it.readInt()
                        ArrayList<Float>(size).apply {
                            for (i in 0 until size) {
                                add(it.readFloat())
                            }
                        }
                    }
                },
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PunchPara?> {
            return arrayOfNulls(size)
        }
    }

}
