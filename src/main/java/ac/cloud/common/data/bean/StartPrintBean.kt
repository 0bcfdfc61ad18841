/*
 * Holds what a user has chosen for starting a print (a model file, a slice file, a printer and a
 * multi-color box list) plus three integer type flags, and is passed between Android components as
 * a Parcelable. Only the constructor properties are parceled. The read-only properties flatten the
 * nested beans into plain values, substituting 0, 0L or an empty string when a bean is absent. The
 * three set…Info methods create their nested bean on first use and afterwards overwrite that same
 * instance, so anyone holding a returned bean sees later updates. setMultiColorBoxInfo stamps ids
 * onto every slot before storing the list.
 */
package ac.cloud.common.data.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartPrintBean(
    var modelFileBean: ModelFileBean? = null,
    var sliceFileBean: SliceFileBean? = null,
    var printerInfo: PrinterInfo? = null,
    var multiColorBoxList: List<MultiColorBoxInfo>? = null,
    var taskType: Int = 0,
    var fileType: Int = 0,
    var showType: Int = 0,
) : Parcelable {

    @IgnoredOnParcel
    val isSelectPrinter: Boolean
        get() {
            // A printer counts as selected only when the info exists and its id is non-zero. An
            // info filled by setPrinterInfo with a null id stores 0 and so reads as unselected.
            return (printerInfo != null && printerInfo?.printer_id != 0)
        }

    @IgnoredOnParcel
    val isSelectModelFile: Boolean
        get() {
            // Same rule as for the printer: a bean whose model_file_id is 0 is treated as no
            // selection.
            return (modelFileBean != null && modelFileBean?.model_file_id != 0)
        }

    @IgnoredOnParcel
    val isSelectSliceFile: Boolean
        get() {
            return (sliceFileBean != null && sliceFileBean?.slice_file_id != 0)
        }

    @IgnoredOnParcel
    val modelFileId: Int
        get() {
            // These getters never return null, so callers cannot tell an absent bean from one
            // holding 0 or an empty string.
            return (modelFileBean?.model_file_id ?: 0)
        }

    @IgnoredOnParcel
    val modelFileSize: Int
        get() {
            return (modelFileBean?.model_file_size ?: 0)
        }

    @IgnoredOnParcel
    val modelFileName: String
        get() {
            return (modelFileBean?.model_file_name ?: "")
        }

    @IgnoredOnParcel
    val modelFileUrl: String
        get() {
            return (modelFileBean?.model_file_url ?: "")
        }

    @IgnoredOnParcel
    val modelMTLUrl: String
        get() {
            return (modelFileBean?.model_mtl_url ?: "")
        }

    @IgnoredOnParcel
    val modelImage: String
        get() {
            return (modelFileBean?.thumb_url ?: "")
        }

    @IgnoredOnParcel
    val modelFileExtension: String
        get() {
            return (modelFileBean?.file_extension ?: "")
        }

    @IgnoredOnParcel
    val oriModelFileExtension: String
        get() {
            return (modelFileBean?.ori_file_extension ?: "")
        }

    @IgnoredOnParcel
    val modelFileCreateTime: Long
        get() {
            return (modelFileBean?.model_file_create_time ?: 0L)
        }

    @IgnoredOnParcel
    val modelFilePath: String
        get() {
            return (modelFileBean?.model_file_path ?: "")
        }

    @IgnoredOnParcel
    val sliceFileId: Int
        get() {
            return (sliceFileBean?.slice_file_id ?: 0)
        }

    @IgnoredOnParcel
    val sliceFileGCodeId: Int
        get() {
            return (sliceFileBean?.slice_file_gcode_id ?: 0)
        }

    @IgnoredOnParcel
    val sliceFileSize: Int
        get() {
            return (sliceFileBean?.slice_file_size ?: 0)
        }

    @IgnoredOnParcel
    val sliceFileName: String
        get() {
            return (sliceFileBean?.slice_file_name ?: "")
        }

    @IgnoredOnParcel
    val sliceFileExtension: String?
        get() {
            // Unlike the other string getters, this passes null through instead of falling back to
            // an empty string.
            return sliceFileBean?.slice_file_extension
        }

    @IgnoredOnParcel
    val sliceFileCreateTime: Long
        get() {
            return (sliceFileBean?.slice_file_create_time ?: 0L)
        }

    @IgnoredOnParcel
    val printerId: Int
        get() {
            return (printerInfo?.printer_id ?: 0)
        }

    @IgnoredOnParcel
    val printerModel: String
        get() {
            return (printerInfo?.printer_model ?: "")
        }

    @IgnoredOnParcel
    val printerMachineType: Int
        get() {
            return (printerInfo?.printer_machine_type ?: 0)
        }

    @IgnoredOnParcel
    val printerState: Int
        get() {
            return (printerInfo?.printer_status ?: 0)
        }

    @IgnoredOnParcel
    val printerDeviceId: String
        get() {
            return (printerInfo?.printer_deviceId ?: "")
        }

    @IgnoredOnParcel
    val printerXYZ: Triple<Float, Float, Float>
        get() {
            // With no printer info the result is three zeros. Otherwise each axis falls back to 0f
            // on its own.
            return if (printerInfo == null) Triple(
                0f, 0f, 0f
            ) else Triple(
                printerInfo?.printer_size_x ?: 0f,
                printerInfo?.printer_size_y ?: 0f,
                printerInfo?.printer_size_z ?: 0f
            )
        }

    @IgnoredOnParcel
    val isGCodeFile: Boolean
        get() {
            // The match is case-sensitive and has no dot, and the gcode id must be positive. For
            // example, "GCODE" or an id of 0 both give false.
            return (sliceFileBean?.slice_file_extension == "gcode" && sliceFileGCodeId > 0)
        }

    fun setModelFileInfo(
        id: Int?,
        name: String?,
        url: String?,
        path: String?,
        size: Int? = 0,
        createTime: Long? = 0L,
        mtlUrl: String? = "",
        thumbUrl: String? = "",
        oriFileExtension: String? = ""
    ): ModelFileBean {
        // Every field is overwritten, so any argument left out resets that field to its default
        // rather than keeping the earlier value.
        return (modelFileBean ?: ModelFileBean()).also {
            if (modelFileBean == null) {
                this.modelFileBean = it
            }
            it.model_file_id = id ?: 0
            it.model_file_name = name ?: ""
            it.model_file_url = url ?: ""
            it.model_file_path = path ?: ""
            it.model_file_size = size ?: 0
            it.model_file_create_time = createTime ?: 0L
            // Derived from the name alone: "part.3MF" gives "obj", while any other name, including
            // null, gives "stl".
            it.file_extension = (if ((name
                    ?: "").endsWith(".3mf", true)
            ) "obj" else "stl")
            // The name-based fallback applies only when null is passed explicitly. Omitting the
            // argument uses the default "", which is stored as is.
            it.ori_file_extension = (oriFileExtension ?: if ((name
                    ?: "").endsWith(".3mf", true)
            ) "3mf" else "stl")
            it.model_mtl_url = mtlUrl ?: ""
            it.thumb_url = thumbUrl ?: ""
        }
    }

    fun setSliceFileInfo(
        id: Int?,
        gcodeId: Int?,
        name: String? = "",
        size: Int? = 0,
        createTime: Long? = 0L,
        fileExtension: String = "",
    ): SliceFileBean {
        return (sliceFileBean ?: SliceFileBean()).also {
            if (sliceFileBean == null) {
                this.sliceFileBean = it
            }
            it.slice_file_id = id ?: 0
            it.slice_file_gcode_id = gcodeId ?: 0
            it.slice_file_name = name ?: ""
            it.slice_file_size = size ?: 0
            it.slice_file_create_time = createTime ?: 0L
            // This parameter is non-null with a default of "", so a call without it clears an
            // earlier extension and makes isGCodeFile false.
            it.slice_file_extension = fileExtension
        }
    }

    fun setPrinterInfo(
        id: Int?,
        model: String?,
        machineType: Int?,
        status: Int?,
        deviceId: String?,
        x: Float = 0f,
        y: Float = 0f,
        z: Float = 0f,
    ): PrinterInfo {
        return (printerInfo ?: PrinterInfo()).also {
            if (printerInfo == null) {
                this.printerInfo = it
            }
            it.printer_id = id ?: 0
            it.printer_model = model ?: ""
            it.printer_machine_type = machineType ?: 0
            it.printer_status = status ?: 0
            it.printer_deviceId = deviceId ?: ""
            // Dimensions are stored as given, so the 0f defaults overwrite sizes set by an earlier
            // call.
            it.printer_size_x = x
            it.printer_size_y = y
            it.printer_size_z = z
        }
    }

    fun setMultiColorBoxInfo(multiColorBoxList: List<MultiColorBoxInfo>?) {
        // Slots are changed in place on the caller's objects. A null list skips this loop but
        // still clears the stored list.
        multiColorBoxList?.forEach { colorBoxInfo ->
            colorBoxInfo.slots.forEach { colorSlot ->
                colorSlot.boxId = colorBoxInfo.id
                // Combines box id and slot index, for example box 2 with slot index 1 gives 2 * 4
                // + 1 = 9.
                colorSlot.upId = colorBoxInfo.id * 4 + colorSlot.index
            }
        }
        this.multiColorBoxList = multiColorBoxList
    }

    override fun toString(): String {
        // multiColorBoxList is left out of this text, unlike the generated data-class form.
        return "StartPrintBean(modelFileBean=$modelFileBean, sliceFileBean=$sliceFileBean, printerInfo=$printerInfo, taskType=$taskType, fileType=$fileType, showType=$showType)"
    }
}
