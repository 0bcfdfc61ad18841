/*
 * Holds one slice-file record and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens all sixteen constructor fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so a field that is
 * added or moved must change in both places.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class SliceFile(
    val url: String,
    val user_upload_id: String,
    val name: String,
    val thumbnail: String?,
    val stl_user_upload_id: String,
    var is_save: Int,
    val size: Long,
    val store_type: Int,
    val region: String,
    val path: String,
    val bucket: String,
    val gcode_id: Int,
    val is_official_slice: Int,
    var isShowAll: Boolean = false,
    var isChecked: Boolean = false,
    val is_avaliable_slice: Int
) : Parcelable {
    /**
     * Only thumbnail may come back null; every other string is forced with !!, so reading a parcel
     * laid out differently from writeToParcel can throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(user_upload_id)
        parcel.writeString(name)
        parcel.writeString(thumbnail)
        parcel.writeString(stl_user_upload_id)
        parcel.writeInt(is_save)
        parcel.writeLong(size)
        parcel.writeInt(store_type)
        parcel.writeString(region)
        parcel.writeString(path)
        parcel.writeString(bucket)
        parcel.writeInt(gcode_id)
        parcel.writeInt(is_official_slice)
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader turns any
        // non-zero value back into true.
        parcel.writeInt(if (isShowAll) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(is_avaliable_slice)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel uses this creator to rebuild instances; newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<SliceFile> {
        override fun createFromParcel(parcel: Parcel): SliceFile = SliceFile(parcel)
        override fun newArray(size: Int): Array<SliceFile?> = arrayOfNulls(size)
    }

}
