/*
 * Holds the descriptive fields of one model file (name, id, size, creation time, several URLs,
 * path, extensions, key) and makes it Parcelable so it can be passed between Android components.
 * writeToParcel flattens all eleven properties in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ModelFileBean(
    var model_file_name: String = "",
    var model_file_id: Int = 0,
    var model_file_size: Int = 0,
    var model_file_create_time: Long = 0,
    var model_file_url: String = "",
    var model_file_path: String = "",
    var file_extension: String = "",
    var ori_file_extension: String = "",
    var model_mtl_url: String = "",
    var thumb_url: String = "",
    var model_file_key: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the data-class toString; it prints every property but moves model_file_path to the
     * end, after model_file_key, instead of keeping declaration order.
     */
    override fun toString(): String {
        return "ModelFileBean(model_file_name='$model_file_name', model_file_id=$model_file_id, " +
                "model_file_size=$model_file_size, model_file_create_time=$model_file_create_time, " +
                "model_file_url='$model_file_url', file_extension='$file_extension', " +
                "ori_file_extension='$ori_file_extension', model_mtl_url='$model_mtl_url', " +
                "thumb_url='$thumb_url', model_file_key='$model_file_key', model_file_path='$model_file_path')"
    }

    /**
     * A Parcel stores no field names, so each write here pairs with the read at the same position
     * in createFromParcel; adding, removing or reordering a property means editing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model_file_name)
        parcel.writeInt(model_file_id)
        parcel.writeInt(model_file_size)
        parcel.writeLong(model_file_create_time)
        parcel.writeString(model_file_url)
        parcel.writeString(model_file_path)
        parcel.writeString(file_extension)
        parcel.writeString(ori_file_extension)
        parcel.writeString(model_mtl_url)
        parcel.writeString(thumb_url)
        parcel.writeString(model_file_key)
    }

    companion object CREATOR : Parcelable.Creator<ModelFileBean> {
        override fun createFromParcel(parcel: Parcel): ModelFileBean {
            // Named arguments only choose which property gets each value; the reads still consume
            // the Parcel strictly in write order, and each readString()!! throws
            // NullPointerException if the Parcel yields null at that position.
            return ModelFileBean(
                model_file_name = parcel.readString()!!,
                model_file_id = parcel.readInt(),
                model_file_size = parcel.readInt(),
                model_file_create_time = parcel.readLong(),
                model_file_url = parcel.readString()!!,
                model_file_path = parcel.readString()!!,
                file_extension = parcel.readString()!!,
                ori_file_extension = parcel.readString()!!,
                model_mtl_url = parcel.readString()!!,
                thumb_url = parcel.readString()!!,
                model_file_key = parcel.readString()!!,

                )
        }

        override fun newArray(size: Int): Array<ModelFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
