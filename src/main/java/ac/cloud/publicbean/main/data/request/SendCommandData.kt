/*
 * Holds the data block of a print command: file identity and location, project, template and plate
 * ids, a matrix string, optional slicing, hollowing and punching parameters, a free-form task
 * settings map, and official-file fields. writeToParcel emits values in declaration order and the
 * Parcel constructor reads them back in that same order. Adding, removing or reordering any field
 * therefore needs matching edits in both, and CREATOR builds instances through that constructor.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.common.data.bean.HollowParam
import ac.cloud.common.data.bean.PunchingParam
import ac.cloud.common.data.response.FDMPrintConfigData

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap
import ac.cloud.common.data.request.SliceSize

/**
 * 打印命令中的data
 */
class SendCommandData(
    var file_id: Int = 0,
    var filetype: Int = 0,
    var filename: String = "",
    var filepath: String = "/",
    var project_type: Int = 0,
    var template_id: Int = 0,
    var plate_id: Int = 0,
    var is_delete_file: Int = 0,
    var matrix: String = "",
    var slice_size: SliceSize? = null,
    var slice_param: FDMPrintConfigData? = null,
    var hollow_param: HollowParam? = null,
    var punching_param: PunchingParam? = null,
    var task_settings: HashMap<String, Any?>? = null,
    var file_key: String? = "",
    var file_name: String? = "",
    var official_file_id: String? = "",
    var official_file_type: Int = -1,
) : Parcelable {
    // 可空对象前先读一个标志位，0 表示为空
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else SliceSize.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FDMPrintConfigData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else HollowParam.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PunchingParam.CREATOR.createFromParcel(parcel),
        kotlin.run {
            // The map is laid out as a presence flag, then a count, then key/value pairs, so a
            // two-entry map reads 1, 2, key, value, key, value.
            if (parcel.readInt() == 0){
                null
            }else{
                val size = parcel.readInt()
                val hashMap = HashMap<String,Any?>(size)
                repeat(size) {
                    // Values are restored with readValue and this class's class loader, mirroring
                    // writeValue on the write side, so each value must be a type that
                    // Parcel.writeValue supports.
                    hashMap[parcel.readString() ?: ""] = parcel.readValue(SendCommandData::class.java.classLoader)
                }
                hashMap
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(file_id)
        parcel.writeInt(filetype)
        parcel.writeString(filename)
        parcel.writeString(filepath)
        parcel.writeInt(project_type)
        parcel.writeInt(template_id)
        parcel.writeInt(plate_id)
        parcel.writeInt(is_delete_file)
        parcel.writeString(matrix)
        // Each nested object follows a 1 flag and is written by its own writeToParcel, so its
        // layout must match the read order of its CREATOR.
        if (slice_size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slice_size!!.writeToParcel(parcel, flags)
        }
        if (slice_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slice_param!!.writeToParcel(parcel, flags)
        }
        if (hollow_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hollow_param!!.writeToParcel(parcel, flags)
        }
        if (punching_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            punching_param!!.writeToParcel(parcel, flags)
        }
        if (task_settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so the reader knows how many pairs to read; an
            // empty map writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(task_settings!!.size)
            task_settings!!.forEach {
                parcel.writeString(it.key)
                parcel.writeValue(it.value)
            }
        }
        // writeString stores null itself, so these nullable strings need no presence flag.
        parcel.writeString(file_key)
        parcel.writeString(file_name)
        parcel.writeString(official_file_id)
        parcel.writeInt(official_file_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendCommandData> {
        override fun createFromParcel(parcel: Parcel): SendCommandData {
            return SendCommandData(parcel)
        }

        override fun newArray(size: Int): Array<SendCommandData?> {
            return arrayOfNulls(size)
        }
    }
}
