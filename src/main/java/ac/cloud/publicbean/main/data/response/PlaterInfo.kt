/*
 * Carries a list of plates, an optional MtlInfo, a total print time and a total filament weight
 * across an Android Parcel. Each nullable member is written as an int flag (1 for present, 0 for
 * null), and the list also gets its size. The long and the int come last. createFromParcel must
 * read in exactly this order, and nested items parse themselves through their own CREATOR.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 模型信息
 */
data class PlaterInfo(
    var plater: List<PlaterItem>? = null,
    var mtl: MtlInfo? = null,
    var print_time_total: Long = 0L,
    var filament_used_g_total: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaterInfo> = object : Parcelable.Creator<PlaterInfo> {
            override fun createFromParcel(source: Parcel): PlaterInfo {
                // A list of two plates arrives as 1, 2 and then two plate records; a 0 flag yields
                // null, and no size is read.
                val plater_ = if (source.readInt() != 0) {
                    val plaaterlistSize = source.readInt()
                    buildList<PlaterItem> {
                        repeat(plaaterlistSize) {
                            add(
                                PlaterItem.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                    }
                } else null
                val mtl_ = if (source.readInt() != 0) {
                    MtlInfo.CREATOR.createFromParcel(source)
                } else null
                return PlaterInfo(
                    plater_,
                    mtl_,
                    source.readLong(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlaterInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The elvis branch runs only when plater is null, because forEach returns Unit, not null.
        plater?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(
                    dest,
                    flags
                )
            }
        } ?: dest.writeInt(0)
        mtl?.let {
            dest.writeInt(1)
            it.writeToParcel(
                dest,
                flags
            )
        } ?: dest.writeInt(0)
        dest.writeLong(print_time_total)
        dest.writeInt(filament_used_g_total)
    }
}
