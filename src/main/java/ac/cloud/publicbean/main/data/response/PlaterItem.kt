/*
 * Describes one plate: filament weights, model size, file and thumbnail names, ids, print state, a
 * UI selection flag and its filament entries, packed into an Android Parcel and back. Values are
 * positional, so createFromParcel reads in the exact order writeToParcel writes. Any added field
 * must go at the same spot in both methods and in the constructor call. Lists carry an int
 * presence flag and a size before their elements.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class PlaterItem(
    var filament_used_g: List<Double>? = null,
    var model_size: List<Double>? = null,
    var object_file: String? = null,
    var print_time: String? = null,
    var object_md5: String? = null,
    var plater_id: Int = 0,
    var is_printed: Int = 0,
    var plater_name: String? = null,
    var thumbnail_file: String? = null,
    var triangles_count: Int = 0,
    var prediction: Long = 0,
    var thumbnail_no_light: String? = null,
    val extruder_idx: String? = null,
    var isChecked: Boolean = false,
    var filament: List<FilamentItem>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaterItem> = object : Parcelable.Creator<PlaterItem> {
            override fun createFromParcel(source: Parcel): PlaterItem {
                // Flag 0 means null; otherwise repeat reads the count once, so the stream 1, 2,
                // 1.5, 2.0 comes back as [1.5, 2.0].
                val filament_used_gList = if (source.readInt() == 0) null else buildList<Double> {
                    repeat(source.readInt()) {
                        add(source.readDouble())
                    }
                }
                val model_sizeList = if (source.readInt() == 0) null else buildList<Double> {
                    repeat(source.readInt()) {
                        add(source.readDouble())
                    }
                }
                // Parcel strings round-trip null, so unset names stay null rather than becoming
                // empty.
                val object_file = source.readString()
                val print_time = source.readString()
                val object_md5 = source.readString()
                val plater_id = source.readInt()
                val is_printed = source.readInt()
                val plater_name = source.readString()
                val thumbnailFile = source.readString()
                val triangles_count = source.readInt()
                // prediction is a long, so it must be read with readLong; a readInt here would
                // shift every later field.
                val prediction = source.readLong()
                val thumbnailNoLight = source.readString()
                val extruder_idx = source.readString()
                // Any nonzero int reads as true; the writer only emits 1 or 0.
                val isChecked = source.readInt() != 0
                val filamentListsource = if (source.readInt() != 0) {
                    buildList<FilamentItem> {
                        repeat(source.readInt()) {
                            add(FilamentItem.CREATOR.createFromParcel(source))
                        }
                    }
                } else {
                    null
                }
                // Arguments are passed positionally in declaration order, so the variables read
                // above must line up with the constructor parameters.
                return PlaterItem(
                    filament_used_gList,
                    model_sizeList,
                    object_file,
                    print_time,
                    object_md5,
                    plater_id,
                    is_printed,
                    plater_name,
                    thumbnailFile,
                    triangles_count,
                    prediction,
                    thumbnailNoLight,
                    extruder_idx,
                    isChecked,
                    filamentListsource
                )
            }

            override fun newArray(size: Int): Array<PlaterItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let returns the Unit from forEach, so the 0 flag is written only when the list is null.
        filament_used_g?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { dest.writeDouble(it) }
        } ?: dest.writeInt(0)
        model_size?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { dest.writeDouble(it) }
        } ?: dest.writeInt(0)
        dest.writeString(object_file)
        dest.writeString(print_time)
        dest.writeString(object_md5)
        dest.writeInt(plater_id)
        dest.writeInt(is_printed)
        dest.writeString(plater_name)
        dest.writeString(thumbnail_file)
        dest.writeInt(triangles_count)
        dest.writeLong(prediction)
        dest.writeString(thumbnail_no_light)
        dest.writeString(extruder_idx)
        dest.writeInt(if (isChecked) 1 else 0)
        filament?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Each FilamentItem writes its own record with the same flags and is read back by
            // FilamentItem.CREATOR, so its layout must match too.
            it.forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }
}
