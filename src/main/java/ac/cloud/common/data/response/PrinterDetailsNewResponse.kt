/*
 * Describes one printer for passing between Android components: identity, status, base statistics,
 * optional project and machine data, tool lists, version info and multi-color box and shelf
 * extras. writeToParcel and CREATOR.createFromParcel share one sequential format. Each nullable
 * nested object is preceded by a 0/1 presence flag, each list by its size, and nested types write
 * their own fields inline through their own writeToParcel and createFromParcel. Reading must
 * consume exactly the same sequence, so any added or reordered value in one method needs the
 * mirror change in the other, or every later value is read from the wrong position.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.MachineData
import android.os.Parcel
import android.os.Parcelable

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
    val type_function_ids: ArrayList<Int>,
    val tools: ArrayList<PrinterDetailsTool>,
    val advance: ArrayList<PrinterDetailsTool>,
    val version: PrinterVersion?,
    val parameter: Para? = null,
    //多色盒的版本号
    val multi_color_box_version: ArrayList<MultiColorBoxVersion>? = null,
    val need_update: Int = 0,
    val multi_color_box: MultiColorBox? = null,
    val external_shelves: ExternalShelve? = null,
    val model: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(id)
        out.writeString(key)
        out.writeString(img)
        out.writeInt(machine_type)
        out.writeInt(device_status)
        out.writeInt(is_printing)
        out.writeString(help_url)
        // base is non-null, so it is written inline with no presence flag, and the reader calls
        // PrinterBase.createFromParcel directly.
        base.writeToParcel(out, flags)
        // The flag tells the reader whether project's fields follow. For example, a null project
        // writes only 0, and createFromParcel sees 0 and returns null without reading anything
        // further for it.
        if (project == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            project?.writeToParcel(out, flags)
        }
        if (machine_data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            machine_data?.writeToParcel(out, flags)
        }
        // The size goes first and then each element, so the reader can size the list and loop
        // exactly that many times. An empty list writes only 0.
        out.writeInt(type_function_ids.size)
        for (next in type_function_ids) {
            out.writeInt(next)
        }
        out.writeInt(tools.size)
        for (next in tools) {
            next.writeToParcel(out, flags)
        }
        out.writeInt(advance.size)
        for (next in advance) {
            next.writeToParcel(out, flags)
        }
        if (version == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            version?.writeToParcel(out, flags)
        }

        if (parameter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parameter?.writeToParcel(out, flags)
        }

        // Two ints come before the elements here: the presence flag and then the list size. For
        // example, a list of two writes 1, then 2, then the two entries.
        if (multi_color_box_version == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(multi_color_box_version.size)
            for (next in multi_color_box_version) {
                next?.writeToParcel(out, flags)
            }
        }

        // need_update sits between the color box versions and multi_color_box. The reader takes it
        // into changedFirmware and passes that value into the need_update position of the
        // constructor.
        out.writeInt(need_update)

        if (multi_color_box == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            multi_color_box.writeToParcel(out, flags)
        }

        if (external_shelves == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            external_shelves.writeToParcel(out, flags)
        }

        out.writeString(model)
    }

    companion object CREATOR : Parcelable.Creator<PrinterDetailsNewResponse> {
        override fun createFromParcel(parcel: Parcel): PrinterDetailsNewResponse {
            val name = parcel.readString()
            val id = parcel.readInt()
            val key = parcel.readString()
            val img = parcel.readString()
            val type = parcel.readInt()
            val device_status = parcel.readInt()
            val is_printing = parcel.readInt()
            val help_url = parcel.readString()
            val base = PrinterBase.createFromParcel(parcel)
            val project = if (parcel.readInt() == 0) null
            else PrinterProject.createFromParcel(parcel)
            val data = if (parcel.readInt() == 0) null
            else MachineData.createFromParcel(parcel)
            val i = parcel.readInt()
            val fa = ArrayList<Int>(i)
            repeat(i) {
                fa.add(parcel.readInt())
            }
            val j = parcel.readInt()
            val ta = ArrayList<PrinterDetailsTool>(j)
            repeat(j) {
                ta.add(PrinterDetailsTool.createFromParcel(parcel))
            }
            val k = parcel.readInt()
            val tb = ArrayList<PrinterDetailsTool>(k)
            repeat(k) {
                tb.add(PrinterDetailsTool.createFromParcel(parcel))
            }
            val version = if (parcel.readInt() == 0) null
            else PrinterVersion.createFromParcel(parcel)
            val parameter = if (parcel.readInt() == 0) null
            else Para.createFromParcel(parcel)

            // mcb stays null when the flag is 0, so the difference between an absent list and an
            // empty list survives the round trip.
            var mcb: ArrayList<MultiColorBoxVersion>? = null
            if (parcel.readInt() != 0) {

                val r1 = parcel.readInt()
                val mc = ArrayList<MultiColorBoxVersion>(r1)
                repeat(r1) {
                    mc.add(MultiColorBoxVersion.createFromParcel(parcel))
                }
                mcb = mc
            }
            val changedFirmware = parcel.readInt()
            val m_box = if (parcel.readInt() == 0) null
            else MultiColorBox.createFromParcel(parcel)
            val m_shelves = if (parcel.readInt() == 0) null
            else ExternalShelve.createFromParcel(parcel)

            val model = parcel.readString()
            // name, key, img, help_url and model are asserted non-null with !!, so a null string
            // in any of these positions throws NullPointerException.
            return PrinterDetailsNewResponse(
                name!!, id, key!!, img!!, type,
                device_status, is_printing, help_url!!,
                base, project, data, fa, ta, tb, version, parameter,
                mcb, changedFirmware, m_box, m_shelves, model!!
            )
        }

        override fun newArray(size: Int): Array<PrinterDetailsNewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
