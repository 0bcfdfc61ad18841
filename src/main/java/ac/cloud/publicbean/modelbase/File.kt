/*
 * Parcels a model file record of seventeen fields, including nested Material and ModelSize
 * parcelables and a string list. writeToParcel and createFromParcel walk the same field order. The
 * nullable materials and model_size are each guarded by an int presence flag, while simple_url
 * relies on the platform's string-list encoding. A change to one side must be mirrored on the
 * other, or every later read lands on the wrong bytes.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class File(
    val file_name: String?,
    val file_size: Int,
    val id: Int,
    val key: String?,
    val layer: Double,
    val materials: List<Material>?,
    val model_size: ModelSize?,
    val mold_id: Int,
    val nozzle: String?,
    val print_profile_id: Int,
    val print_time: String?,
    val printer_label: String?,
    val printers: String?,
    val self_model: Int,
    val simple_url: List<String>?,
    val thumbnail: String?,
    val url: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
           return File(
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readDouble(),
               if (parcel.readInt() == 0) null else {
                   // Materials arrive as a flag, a count, then each item in turn. Each item is
                   // rebuilt through the creator that parcelableCreator finds for Material, so
                   // that creator has to read exactly what Material.writeToParcel writes.
                   val data = mutableListOf<Material>()
                   repeat(parcel.readInt()) {
                       data.add(parcelableCreator<Material>().createFromParcel(parcel))
                   }
                   data as ArrayList<Material>
               },
               if (parcel.readInt() == 0) null else ModelSize.CREATOR.createFromParcel(parcel),
               parcel.readInt(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.createStringArrayList(),
               parcel.readString(),
               parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file_name)
        parcel.writeInt(file_size)
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeDouble(layer)
        // Nullable parcelables are preceded by a presence flag
        if(materials == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(materials!!.size)
            materials!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // model_size gets a flag but no count: 1 followed by the ModelSize fields, or a lone 0 for
        // null.
        if(model_size == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            model_size!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mold_id)
        parcel.writeString(nozzle)
        parcel.writeInt(print_profile_id)
        parcel.writeString(print_time)
        parcel.writeString(printer_label)
        parcel.writeString(printers)
        parcel.writeInt(self_model)
        // writeStringList writes -1 for a null list, so createStringArrayList on the read side
        // gives null again rather than an empty list.
        parcel.writeStringList(simple_url)
        parcel.writeString(thumbnail)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }
}
