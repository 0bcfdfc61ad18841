/*
 * Carries an uploaded file's record, from ids, names and storage location through model size,
 * slicing data, paint and filament lists to folder fields, and moves it across Android Parcels.
 * writeToParcel flattens the properties in declaration order. The private Parcel constructor reads
 * them back in exactly that order, so the two sequences must stay aligned. Nested beans go through
 * their own writeToParcel and CREATOR, behind a presence flag. The companion CREATOR is what the
 * Parcelable machinery uses to rebuild instances.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传文件信息**/

open class FileResponse(val id: Int = 0,
                        val user_id: Int = 0,
                        val post_id: Int = 0,
                        val filename: String = "",
                        val time: Long = 0L,
                        val size: Int = 0,
                        val status: Int = 0,
                        val ip: String = "",
                        var old_filename: String = "",
                        val img_status: Int = 0,
                        val device_type: String = "",
                        val file_type: Int = 0,
                        val md5: String = "",
                        val url: String = "",
                        val thumbnail: String = "",
                        val is_delete: Int = 0,
                        val update_time: Long = 0L,
                        val uuid: String = "",
                        val store_tye: Int = 1,
                        val bucket: String = "",
                        val region: String = "",
                        val path: String = "",
                        val thumbnail_nonce: String = "",
                        val sliceparse_nonce: String = "0",
                        val file_extension: String = "",
                        val size_x: Float = 0F,
                        val size_y: Float = 0F,
                        val size_z: Float = 0F,
                        val estimate: Long = 0L,
                        val material_name: String? = "",
                        val printer_names: Array<String>? = null,
                        val gcode_id: Int = 0,
                        val simplify_model: SimplifyModel? = null,
                        val stl_user_upload_id: String? = "",
                        var is_official_slice: Int = 0,
                        val layer_height: Float = 0F,
                        val supplies_usage: Float = 0F,
                        val slice_param: SliceParamBean? = null,
                        val desc: String? = null,
                        val plate_number: Int = 0,
                        val official_file_key: String = "",
                        val official_file_id: Int = -1,
                        val official_file_type: Int = -1,
                        val paint_infos: List<SlicePaintInfoBean>? = null,
                        val filament: List<FilamentItem>? = null,
                        val folder_id: Int = 0,
                        val is_folder: Int = 0,
                        val parent_folder_id: String = "",
                        val folder_name: String = "") : Parcelable {


    // Reads values by position, matching writeToParcel call for call. A mismatch shifts every
    // later read and yields wrong values or an exception. Non-null String properties use !!, so a
    // null string in one of those slots throws NullPointerException. material_name,
    // stl_user_upload_id and desc are read without !! and accept null. Each nested object is read
    // only when its preceding flag int is nonzero.
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readLong(),
            parcel.readString(),
            parcel.createStringArray(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else SimplifyModel.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else SliceParamBean.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // The count follows the presence flag. It sizes the ArrayList and drives exactly
                // that many element reads, so a list of 3 consumes the ints 1 and 3, then three
                // element payloads.
                val count = parcel.readInt()
                ArrayList<SlicePaintInfoBean>(count).apply {
                    repeat(count) { add(SlicePaintInfoBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                // Same flag, count and elements layout as paint_infos. Each element's payload must
                // be consumed fully by FilamentItem.CREATOR before the next one starts.
                val count = parcel.readInt()
                ArrayList<FilamentItem>(count).apply {
                    repeat(count) { add(FilamentItem.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the wire format. Inserting or moving a write needs the same
        // change at the same position in the Parcel constructor.
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeInt(post_id)
        parcel.writeString(filename)
        parcel.writeLong(time)
        parcel.writeInt(size)
        parcel.writeInt(status)
        parcel.writeString(ip)
        parcel.writeString(old_filename)
        parcel.writeInt(img_status)
        parcel.writeString(device_type)
        parcel.writeInt(file_type)
        parcel.writeString(md5)
        parcel.writeString(url)
        parcel.writeString(thumbnail)
        parcel.writeInt(is_delete)
        parcel.writeLong(update_time)
        parcel.writeString(uuid)
        parcel.writeInt(store_tye)
        parcel.writeString(bucket)
        parcel.writeString(region)
        parcel.writeString(path)
        parcel.writeString(thumbnail_nonce)
        parcel.writeString(sliceparse_nonce)
        parcel.writeString(file_extension)
        parcel.writeFloat(size_x)
        parcel.writeFloat(size_y)
        parcel.writeFloat(size_z)
        parcel.writeLong(estimate)
        parcel.writeString(material_name)
        // writeStringArray encodes a null array itself, and createStringArray returns null for it,
        // so printer_names needs no separate presence flag.
        parcel.writeStringArray(printer_names)
        parcel.writeInt(gcode_id)
        // 可空对象先写入标记：0 为空，1 后跟内容
        if (simplify_model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its fields inline right after the flag. The reader relies on
            // SimplifyModel.CREATOR consuming exactly what is written here.
            simplify_model.writeToParcel(parcel, flags)
        }
        parcel.writeString(stl_user_upload_id)
        parcel.writeInt(is_official_slice)
        parcel.writeFloat(layer_height)
        parcel.writeFloat(supplies_usage)
        // Same 0/1 presence scheme as simplify_model; a present value is read back through
        // SliceParamBean.CREATOR.
        if (slice_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slice_param.writeToParcel(parcel, flags)
        }
        parcel.writeString(desc)
        parcel.writeInt(plate_number)
        parcel.writeString(official_file_key)
        parcel.writeInt(official_file_id)
        parcel.writeInt(official_file_type)
        // Lists are written as flag, size, then elements. A two-item paint_infos writes 1, 2, item
        // one, item two. A null list writes only 0, and an empty list writes 1 followed by 0.
        if (paint_infos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paint_infos.size)
            for (bean in paint_infos) {
                bean.writeToParcel(parcel, flags)
            }
        }
        if (filament == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filament.size)
            for (item in filament) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The folder fields are written last and so must also be read last.
        parcel.writeInt(folder_id)
        parcel.writeInt(is_folder)
        parcel.writeString(parent_folder_id)
        parcel.writeString(folder_name)
    }

    // Returns 0, declaring no special contents such as file descriptors in the flattened data.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances through the private Parcel constructor. newArray returns an array of
    // nulls of the requested size.
    class Creator : Parcelable.Creator<FileResponse> {
        override fun createFromParcel(parcel: Parcel): FileResponse {
            return FileResponse(parcel)
        }

        override fun newArray(size: Int): Array<FileResponse?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field, the form the Parcelable machinery looks for.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileResponse> = Creator()
    }


}
