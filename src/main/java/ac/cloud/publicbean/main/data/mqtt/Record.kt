/*
 * Describes one file or directory entry, plus selection flags for list display, and copies it
 * through an Android Parcel. Gson takes fileKey from either "fileKey" or "file_key". writeToParcel
 * and createFromParcel must use the same field order. Booleans travel as the ints 1 and 0.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class Record(
    val filename: String, // 文件名
    val is_dir: Boolean, // 是否为目录
    val display_name: String? = null, // 展示名称
    @SerializedName(value = "fileKey", alternate = ["file_key"])
    val fileKey: String? = null,
    val size: Long = 0, // 文件大小
    val timestamp: Long = 0, // 时间戳
    var thumbnailUrl: String? = null, // 缩略图 url
    var supportSelect: Boolean = false, // 是否支持选择
    var isSelected: Boolean = false, // 是否被选中
) : Parcelable, MultiItemEntity {

    /**
     * itemType is not a constructor parameter, so it is not parceled and not part of equals; a
     * restored Record always starts with itemType 0.
     */
    override var itemType = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeInt(if (is_dir) 1 else 0) // 转换 Boolean 为 Int 写入
        parcel.writeString(display_name) // nullable 字符串
        parcel.writeString(fileKey) // 同上
        parcel.writeLong(size)
        parcel.writeLong(timestamp)
        parcel.writeString(thumbnailUrl) // nullable 字符串
        // Selection state is parceled too, so a restored entry keeps whether it was selectable and
        // selected.
        parcel.writeInt(if (supportSelect) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(
                parcel.readString()!!, // filename 是非空的，直接读取
                parcel.readInt() != 0, // 若是 0 为 false，不是 0 为 true
                parcel.readString(), // display_name 可能为 null
                parcel.readString(), // fileKey 可能为 null
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(), // thumbnailUrl 可能为 null
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
