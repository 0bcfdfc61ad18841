/*
 * Carries a printer's detail record as an Android Parcelable so it can be passed between
 * components. writeToParcel writes every property in a fixed order, and the private Parcel
 * constructor reads them back in exactly that order. Nullable nested objects and nullable lists
 * are preceded by an int flag, 0 for null and 1 for present, and each list also writes its size
 * before its items. The CREATOR companion builds instances through that constructor. Any change to
 * a property's position, type or null handling has to be made in the writer and the reader
 * together.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.common.data.model.MachineData
import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.data.response.PrinterVersion

/**
 * The var properties device_status, is_printing, project, type_function_ids and rotate_deg can be
 * reassigned after construction. All the other properties are fixed once the object is built.
 */
data class PrinterDetailsNewResponse(
    val name: String,
    val id: Int,
    val key: String,
    val img: String,
    val machine_type: Int,
    var device_status: Int,
    var is_printing: Int,
    val help_url: String,
    val base: PrinterBase,
    var project: PrinterProject?,
    val machine_data: MachineData?,
    var type_function_ids: ArrayList<Int>? = null,
    val tools: ArrayList<PrinterDetailsTool>,
    val advance: ArrayList<PrinterDetailsTool>,
    val version: PrinterVersion?,
    val parameter: Para? = null,
    val multi_color_box_version: ArrayList<MultiColorBoxVersion>? = null,
    val need_update: Int = 0,
    val multi_color_box: MultiColorBox? = null,
    val external_shelves: ExternalShelve? = null,
    val model: String = "",
    val features: ArrayList<PrinterFeaturesBean>? = null,
    val quick_start_url: String? = "",
    val max_box_num: Int? = 2,
    val temp_limit: String?,
    val free_temp_limit: String?,
    var rotate_deg: Int = 0

) : Parcelable {

    /**
     * Each argument consumes parcel data in the order writeToParcel produced it, so one misplaced
     * read shifts every read after it. The !! on name, key, img, help_url and model throws if a
     * null string was stored there.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        PrinterBase.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PrinterProject.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(PrinterDetailsNewResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            // Mirrors the writer's flag, size and items layout. For example, the list [3, 7] is
            // stored as 1, 2, 3, 7, and reading the flag 1 and size 2 leads to two more readInt
            // calls.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readInt())
            }
        },
        ArrayList<PrinterDetailsTool>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PrinterDetailsTool.CREATOR.createFromParcel(parcel))
            }
        },
        ArrayList<PrinterDetailsTool>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PrinterDetailsTool.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else PrinterVersion.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Para.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<MultiColorBoxVersion>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Elements were stored with writeParcelable, so they are restored with
                // readParcelable. The !! fails on a null element.
                add(parcel.readParcelable<MultiColorBoxVersion>(PrinterDetailsNewResponse::class.java.classLoader)!!)
            }
        },
        parcel.readInt(),
        parcel.readParcelable(PrinterDetailsNewResponse::class.java.classLoader),
        parcel.readParcelable(PrinterDetailsNewResponse::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<PrinterFeaturesBean>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PrinterFeaturesBean.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
    )

    /**
     * Returns 0 because no special object such as a file descriptor is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeString(img)
        parcel.writeInt(machine_type)
        parcel.writeInt(device_status)
        parcel.writeInt(is_printing)
        parcel.writeString(help_url)
        // base is not nullable, so it is written without a flag. The constructor calls
        // PrinterBase.CREATOR.createFromParcel unconditionally to match.
        base.writeToParcel(parcel, flags)
        if (project == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            project?.writeToParcel(parcel, flags)
        }
        // writeParcelable records null itself, so machine_data, multi_color_box and
        // external_shelves need no separate flag.
        parcel.writeParcelable(machine_data, flags)
        if (type_function_ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type_function_ids!!.size)
            for (item in type_function_ids!!) {
                parcel.writeInt(item)
            }
        }
        // tools and advance are non-null lists, so only a size is written. An empty list writes
        // just 0, and the reader then adds nothing.
        parcel.writeInt(tools.size)
        for (item in tools) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(advance.size)
        for (item in advance) {
            item.writeToParcel(parcel, flags)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            version?.writeToParcel(parcel, flags)
        }
        if (parameter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parameter?.writeToParcel(parcel, flags)
        }
        if (multi_color_box_version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multi_color_box_version!!.size)
            for (item in multi_color_box_version) {
                // These items go through writeParcelable, unlike features below, which use
                // writeToParcel directly. The reader uses readParcelable here and
                // PrinterFeaturesBean.CREATOR there.
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeInt(need_update)
        parcel.writeParcelable(multi_color_box, flags)
        parcel.writeParcelable(external_shelves, flags)
        parcel.writeString(model)
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (item in features) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(quick_start_url)
        // A null max_box_num is read back as null, not as the default of 2, because the
        // constructor maps flag 0 to null.
        if (max_box_num == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(max_box_num)
        }
        // Both limits may be null, and writeString stores that null. The reader uses readString
        // without !!, so null survives the round trip.
        parcel.writeString(temp_limit)
        parcel.writeString(free_temp_limit)
        parcel.writeInt(rotate_deg)
    }

    /**
     * Android looks up this CREATOR field to rebuild the class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrinterDetailsNewResponse> {
        override fun createFromParcel(parcel: Parcel): PrinterDetailsNewResponse {
            return PrinterDetailsNewResponse(parcel)
        }

        /**
         * Gives the framework an empty typed array for unparceling arrays of this class.
         */
        override fun newArray(size: Int): Array<PrinterDetailsNewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
