/*
 * Holds one print profile of a model, with its download, files, images, author and labels, and
 * copies it to and from an Android Parcel by hand. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together: adding, removing or reordering a field on one side only shifts every later read. Each
 * nullable nested object or list is preceded by an int flag, 0 for null and 1 for present, and
 * each list also by its size. The selection flag travels as an int as well, so it survives the
 * round trip.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals and hashCode cover every constructor property, isSelected included, so
 * two copies that differ only in selection are not equal.
 */
data class ModelDetailPrintProfilesItem(
    val desc: String?,
    val down_num: Int,
    val download: Download?,
    val file_count: Int,
    val files: List<File>?,
    val id: Int,
    val images: List<Image>?,
    val is_author: Int,
    val is_multicolor: Int,
    val is_report: Int,
    val main_image: String?,
    val main_thumb_image: String?,
    val nozzle: String?,
    val parse_type: Int,
    val plate_count: Int,
    val print_time_label: String?,
    val printer_label: String?,
    val published_at: String?,
    val title: String?,
    val total_size: Int,
    val user_avatar: String?,
    val user_display_name: String?,
    val user_id: String?,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(desc)
        out.writeInt(down_num)
        // A leading 0 marks a null download and nothing else is written for it; 1 means the
        // download's own fields follow, written by Download itself.
        if (download == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            download.writeToParcel(out, flags)
        }
        out.writeInt(file_count)
        // A list is written as flag, size, then each element: two files give 1, 2, then both
        // files' fields. A null list writes only 0, while an empty list writes 1 and 0, so it
        // reads back as empty rather than null.
        if (files == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(files.size)
            files.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(id)
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            images.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(is_author)
        out.writeInt(is_multicolor)
        out.writeInt(is_report)
        out.writeString(main_image)
        out.writeString(main_thumb_image)
        out.writeString(nozzle)
        out.writeInt(parse_type)
        out.writeInt(plate_count)
        out.writeString(print_time_label)
        out.writeString(printer_label)
        out.writeString(published_at)
        out.writeString(title)
        out.writeInt(total_size)
        out.writeString(user_avatar)
        out.writeString(user_display_name)
        out.writeString(user_id)
        // The Boolean is stored as 1 or 0; this local shadows the property of the same name.
        val isSelected = if (isSelected) 1 else 0;
        out.writeInt(isSelected)
    }

    companion object CREATOR : Parcelable.Creator<ModelDetailPrintProfilesItem> {
        override fun createFromParcel(parcel: Parcel): ModelDetailPrintProfilesItem {
            val desc = parcel.readString()
            val down_num = parcel.readInt()
            // Mirrors the flag written for download: 0 gives null, and any other value reads the
            // nested object next.
            val download: Download? = if (parcel.readInt() == 0) null else Download.CREATOR.createFromParcel(parcel)
            val file_count = parcel.readInt()

            val files: ArrayList<File>?
            if (parcel.readInt() == 0) {
                files = null
            } else {
                // The size read here presizes the list and bounds the loop; a size of 0 yields an
                // empty, non-null list.
                val responseFilesSize = parcel.readInt()
                files = ArrayList(responseFilesSize)
                for (i in 0 until responseFilesSize) {
                    files.add(File.CREATOR.createFromParcel(parcel))
                }
            }

            val id = parcel.readInt()
            val images: ArrayList<Image>?
            if (parcel.readInt() == 0) {
                images = null
            } else {
                val responseFilesSize = parcel.readInt()
                images = ArrayList(responseFilesSize)
                for (i in 0 until responseFilesSize) {
                    // The Image creator is obtained through kotlinx.parcelize rather than named
                    // directly as File.CREATOR is; either way, elements are read in the order they
                    // were written.
                    images.add(parcelableCreator<Image>().createFromParcel(parcel))
                }
            }
            val is_author = parcel.readInt()
            val is_multicolor = parcel.readInt()
            val is_report = parcel.readInt()
            val main_image = parcel.readString()
            val main_thumb_image = parcel.readString()
            val nozzle = parcel.readString()
            val parse_type = parcel.readInt()
            val plate_count = parcel.readInt()
            val print_time_label = parcel.readString()
            val printer_label = parcel.readString()
            val published_at = parcel.readString()
            val title = parcel.readString()
            val total_size = parcel.readInt()
            val user_avatar = parcel.readString()
            val user_display_name = parcel.readString()
            val user_id = parcel.readString()
            // Any nonzero int counts as selected, which matches the 1 written for true.
            val isSelected = parcel.readInt() != 0
            // Arguments follow constructor order, and isSelected is passed explicitly so the
            // restored value replaces the default false.
            return ModelDetailPrintProfilesItem(
                desc,
                down_num,
                download,
                file_count,
                files,
                id,
                images,
                is_author,
                is_multicolor,
                is_report,
                main_image,
                main_thumb_image,
                nozzle,
                parse_type,
                plate_count,
                print_time_label,
                printer_label,
                published_at,
                title,
                total_size,
                user_avatar,
                user_display_name,
                user_id,
                isSelected
            )
        }

        /**
         * Supplies a typed array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ModelDetailPrintProfilesItem?> {
            return arrayOfNulls(size)
        }
    }
}
