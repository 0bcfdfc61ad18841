/*
 * Holds one model file's metadata and carries it between Android components as a Parcelable. The
 * private Parcel constructor and writeToParcel must handle the thirteen properties in the same
 * order and with the same types, because a Parcel stores no field names. CREATOR is how the
 * platform rebuilds an instance by calling that constructor. The official_* properties default to
 * -1 or an empty string when not supplied.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class ModelFileBean constructor(
    var model_file_name:String = "",
    var model_file_id:Int = 0,
    var model_file_size:Int = 0,
    var model_file_create_time:Long = 0L,
    var model_file_url:String = "",
    var file_extension:String = "",
    var ori_file_extension:String = "",
    var model_mtl_url:String = "",
    var thumb_url:String = "",
    var model_file_key:String = "",

    var official_file_id:Int = -1,
    var official_file_key:String = "",
    var official_file_type:Int = -1,

    ) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them; the !! on each string holds
     * because every String property is non-null and so is never written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(model_file_name)
        parcel.writeInt(model_file_id)
        parcel.writeInt(model_file_size)
        parcel.writeLong(model_file_create_time)
        parcel.writeString(model_file_url)
        parcel.writeString(file_extension)
        parcel.writeString(ori_file_extension)
        parcel.writeString(model_mtl_url)
        parcel.writeString(thumb_url)
        parcel.writeString(model_file_key)
        // The three official_* values go last, so a property added after them must also be read at
        // the same position in the Parcel constructor.
        parcel.writeInt(official_file_id)
        parcel.writeString(official_file_key)
        parcel.writeInt(official_file_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists the ten properties up to model_file_key; the official_* values do not appear in the
     * output.
     */
    override fun toString(): String {
        return "ModelFileBean(model_file_name='$model_file_name', model_file_id=$model_file_id" +
                ", model_file_size=$model_file_size, model_file_create_time=$model_file_create_time" +
                ", model_file_url='$model_file_url', file_extension='$file_extension'" +
                ", ori_file_extension='$ori_file_extension', model_mtl_url='$model_mtl_url'" +
                ", thumb_url='$thumb_url', model_file_key='$model_file_key')"
    }

    companion object CREATOR : Parcelable.Creator<ModelFileBean> {
        override fun createFromParcel(parcel: Parcel): ModelFileBean {
            return ModelFileBean(parcel)
        }

        override fun newArray(size: Int): Array<ModelFileBean?> {
            return arrayOfNulls(size)
        }
    }
}
