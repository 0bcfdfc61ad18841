/*
 * Moves one model file's name, size, URLs, flags, slice files, simplified model, save id, region
 * and bucket through Android parcels. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same sequence, and CREATOR routes incoming parcels to that constructor.
 * Booleans travel as ints, and the nullable slice list and simplify_model each get a leading 0 or
 * 1 flag before their content.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class ModelFile(
    val name: String,
    val size: Int,
    val url: String,
    val user_upload_id: String = "0",
    val thumbnail: String?,
    val path: String?,
    var is_save: Int = 0,
    var isShowAll: Boolean = false,
    var isChecked: Boolean = false,
    val slice_file: List<SliceFile>?,
    val is_official_slice: Int,
    val simplify_model: SimplifyModel?,
    var save_id: Int,
    var region: String,
    var bucket: String,
) : Parcelable {
    /**
     * name, url, user_upload_id, region and bucket are read with !!, so a null string at any of
     * those positions throws NullPointerException; thumbnail and path may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // Presence flag, then size and items without per-item markers
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt().let { count ->
                ArrayList<SliceFile>(count).apply {
                    repeat(count) { add(SliceFile.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        parcel.readInt(),
        if (parcel.readInt() != 0) SimplifyModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(size)
        parcel.writeString(url)
        parcel.writeString(user_upload_id)
        parcel.writeString(thumbnail)
        parcel.writeString(path)
        parcel.writeInt(is_save)
        // The reader treats any nonzero int as true, so writing exactly 1 or 0 keeps both booleans
        // round-tripping unchanged.
        parcel.writeInt(if (isShowAll) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
        // Example: an empty slice_file writes 1 then 0 and reads back as an empty list, whereas
        // null writes only 0 and reads back as null.
        if (slice_file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slice_file.size)
            for (file in slice_file) {
                file.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(is_official_slice)
        // With a 0 flag nothing else is written for simplify_model, and the reader skips
        // SimplifyModel's creator entirely.
        if (simplify_model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            simplify_model.writeToParcel(parcel, flags)
        }
        // save_id, region and bucket follow the variable-length slice and simplify_model blocks,
        // so any change to those blocks' layout shifts where these values are read.
        parcel.writeInt(save_id)
        parcel.writeString(region)
        parcel.writeString(bucket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelFile> {
        override fun createFromParcel(parcel: Parcel): ModelFile {
            return ModelFile(parcel)
        }

        override fun newArray(size: Int): Array<ModelFile?> {
            return arrayOfNulls(size)
        }
    }
}
