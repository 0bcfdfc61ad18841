/*
 * Gathers what a print start needs (a model file, a slice file, a printer and the printer's
 * multi-colour boxes) into one parcelable object. Each flat read-only property reads through to
 * one of the nullable nested beans and falls back to 0, "" or a zero triple when that bean is
 * null, so callers never have to test the beans. The set...Info methods create a nested bean on
 * first use and afterwards overwrite the fields of that same instance. Box lists enter through
 * setMultiColorBoxInfo, which numbers every slot before storing the list; the multiColorBoxInfo
 * extension converts to and from the common bean types and routes its writes through that method.
 */
package ac.cloud.publicbean.main.data

import ac.cloud.publicbean.main.data.response.MultiColorBox
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ac.cloud.common.data.bean.SliceFileBean

/**
 * Only the nine constructor properties go into the Parcel; every other property here is computed
 * from them on read.
 */
@Parcelize
data class StartPrintBean(
    var modelFileBean: ModelFileBean? = null,
    var sliceFileBean: SliceFileBean? = null,
    var printerInfo: PrinterInfo? = null,
    var multiColorBoxList: List<MultiColorBox>? = null,
    var taskType: Int = 0,
    var fileType: Int = 0,
    var showType: Int = 0,
    var thumbUrl: String? = "",
    var plater_id: Int = 0
) : Parcelable {

    val modelFileId: Int
        get() = modelFileBean?.model_file_id ?: 0

    val modelFileName: String
        get() = modelFileBean?.model_file_name ?: ""

    val modelFileUrl: String
        get() = modelFileBean?.model_file_url ?: ""

    val modelFileSize: Int
        get() = modelFileBean?.model_file_size ?: 0

    val modelFileCreateTime: Long
        get() = modelFileBean?.model_file_create_time ?: 0

    val modelMTLUrl: String
        get() = modelFileBean?.model_mtl_url ?: ""

    val modelImage: String
        get() {
            // A thumbUrl that is null, empty or whitespace-only falls back to the model bean's
            // thumb_url, so "" or "  " yields the bean's image, while "a.png" is returned as is.
            return if (thumbUrl.isNullOrBlank()) {
                modelFileBean?.thumb_url ?: ""
            } else {
                thumbUrl ?: ""
            }
        }

    val modelOfficeFileKey: String
        get() = modelFileBean?.official_file_key ?: ""

    val modelFileExtension: String
        get() = modelFileBean?.file_extension ?: ""

    val oriModelFileExtension: String
        get() = modelFileBean?.ori_file_extension ?: ""

    fun isMultiColorFile(): Boolean {
        // setModelFileInfo writes "obj" for any name ending in .3mf, so such models count as
        // multi-colour here; its "stl" value never does.
        return (modelFileBean?.file_extension?.equals("3mf", true) == true) ||
                (modelFileBean?.file_extension?.equals("obj", true) == true)
    }

    val sliceFileId: Int
        get() = sliceFileBean?.slice_file_id ?: 0

    val sliceFileGCodeId: Int
        get() = sliceFileBean?.slice_file_gcode_id ?: 0

    val sliceFileName: String
        get() = sliceFileBean?.slice_file_name ?: ""

    val sliceFileSize: Int
        get() = sliceFileBean?.slice_file_size ?: 0

    val sliceFileCreateTime: Long
        get() = sliceFileBean?.slice_file_create_time ?: 0

    val sliceFileExtension
        get() = sliceFileBean?.slice_file_extension

    fun isGCodeFile(): Boolean {
        // The extension must match exactly and case-sensitively, and a gcode id of 0 or below
        // makes the result false even for a "gcode" extension.
        return (sliceFileBean?.slice_file_extension == "gcode" ||
                sliceFileBean?.slice_file_extension == "gcode.3mf") && sliceFileGCodeId > 0
    }

    val printerId: Int
        get() = printerInfo?.printer_id ?: 0

    val printerState: Int
        get() = printerInfo?.printer_status ?: 0

    val printerDeviceId: String
        get() = printerInfo?.printer_deviceId ?: ""

    val printerModel: String
        get() = printerInfo?.printer_model ?: ""

    /**
     * A missing printer gives (0f, 0f, 0f), not null.
     */
    val printerXYZ: Triple<Float, Float, Float>
        get() = printerInfo?.let {
            Triple(it.printer_size_x, it.printer_size_y, it.printer_size_z)
        } ?: Triple(0f, 0f, 0f)

    val printerMachineType: Int
        get() = printerInfo?.printer_machine_type ?: 0

    val printerSupportBoxCount: Int
        get() = printerInfo?.max_box_num ?: 0

    fun isSelectModelFile(): Boolean {
        // Only an id of exactly 0 counts as unselected, so a missing bean and a negative id are
        // treated differently.
        return (modelFileBean?.model_file_id ?: 0) != 0
    }

    fun isSelectSliceFile(): Boolean {
        return (sliceFileBean?.slice_file_id ?: 0) != 0
    }

    fun isSelectPrinter(): Boolean {
        return (printerInfo?.printer_id ?: 0) != 0
    }

    fun setMultiColorBoxInfo(multiColorBoxList: List<MultiColorBox>?) {
        // Set once, before any numbering, so a -1 box anywhere in the list shifts the slots of
        // every box, including boxes listed before it.
        var ori3mfExt = false
        multiColorBoxList?.let { list ->
            val zeroBox = list.firstOrNull { it.id == -1 }
            if (zeroBox != null) {
                ori3mfExt = true
            }
            list.forEach { box ->
                box.slots?.forEach { slot ->
                    slot.boxId = box.id
                    // With a -1 box present, box -1 slot 0 gives -4 + 4 + 0 = 0 and box 0 slot 2
                    // gives 0 + 4 + 2 = 6; without one, box 1 slot 3 gives 1 * 4 + 3 = 7.
                    slot.upId = if (ori3mfExt) {
                        box.id * 4 + 4 + slot.index
                    } else {
                        box.id * 4 + slot.index
                    }
                }
            }
        }

        // Stores the same list that was passed in, whose slots have just been changed in place;
        // null clears the boxes.
        this.multiColorBoxList = multiColorBoxList
    }

    fun setModelFileInfo(
        modelFileId: Int?,
        modelFileName: String?,
        modelFileUrl: String? = null,
        modelFileSize: Int? = 0,
        modelFileCreateTime: Long? = 0,
        modelMTLUrl: String? = "",
        modelImage: String? = "",
        modelOri3mfExtension: String? = null,
        officeFileKey: String? = "",
        officeFileType: Int = -1,
        officeFileId: Int = -1,
        thumbnail: String? = null,
        key: String? = null,
        printType: Int? = null,
        fileKey: String? = null,
        fileSource: Int? = null,
        printProfileId: Int? = null,
    ): ModelFileBean {
        // Reuses the existing bean, so fields this call writes replace earlier values on the
        // object other holders of the bean also see.
        val bean = this.modelFileBean ?: ModelFileBean().also { this.modelFileBean = it }
        bean.apply {
            this.model_file_id = modelFileId ?: 0
            this.model_file_name = modelFileName ?: ""
            this.model_file_url = modelFileUrl ?: ""
            this.model_file_size = modelFileSize ?: 0
            this.model_file_create_time = modelFileCreateTime ?: 0
            // The name decides the extension: "Part.3MF" gives "obj", and any other name,
            // including a null one, gives "stl".
            this.file_extension = modelFileName?.endsWith(".3mf", true).let { if (it == true) "obj" else "stl" }
            this.ori_file_extension =
                modelOri3mfExtension ?: modelFileName?.endsWith(".3mf", true).let { if (it == true) "3mf" else "stl" }
            this.model_mtl_url = modelMTLUrl ?: ""
            this.thumb_url = modelImage ?: ""
            this.official_file_key = officeFileKey ?: ""
            this.official_file_type = officeFileType
            this.official_file_id = officeFileId
            // The model library's file and profile fields, set only when given.
            thumbnail?.let { this.thumb_url = it }
            key?.let { this.model_file_key = it }
            fileKey?.let { this.official_file_key = it }
            fileSource?.let { this.official_file_type = it }
            printProfileId?.let { this.official_file_id = it }
        }
        // printType goes to this object's taskType, not to the model bean, and a null printType
        // leaves taskType as it was.
        printType?.let { this.taskType = it }
        return bean
    }

    fun setSliceFileInfo(
        sliceFileId: Int?,
        sliceFileGCodeId: Int?,
        sliceFileName: String? = "",
        sliceFileSize: Int? = 0,
        sliceFileCreateTime: Long? = 0,
        fileExtension: String = ""
    ): SliceFileBean {
        val bean = this.sliceFileBean ?: SliceFileBean().also { this.sliceFileBean = it }
        bean.apply {
            this.slice_file_id = sliceFileId ?: 0
            this.slice_file_gcode_id = sliceFileGCodeId ?: 0
            this.slice_file_name = sliceFileName ?: ""
            this.slice_file_size = sliceFileSize ?: 0
            this.slice_file_create_time = sliceFileCreateTime ?: 0
            // Stored exactly as given; isGCodeFile then needs "gcode" or "gcode.3mf" here.
            this.slice_file_extension = fileExtension
        }
        return bean
    }

    fun setPrinterInfo(
        printerId: Int?,
        printerModel: String?,
        printerMachineType: Int?,
        printerState: Int?,
        printerDeviceId: String?,
        printerSizeX: Float = 0f,
        printerSizeY: Float = 0f,
        printerSizeZ: Float = 0f,
        printerSupportBoxCount: Int = 2
    ): PrinterInfo {
        // When the caller omits them, the sizes become 0 and the box count becomes 2, replacing
        // any earlier values.
        val bean = this.printerInfo ?: PrinterInfo().also { this.printerInfo = it }
        bean.apply {
            this.printer_id = printerId ?: 0
            this.printer_model = printerModel ?: ""
            this.printer_machine_type = printerMachineType ?: 0
            this.printer_status = printerState ?: 0
            this.printer_deviceId = printerDeviceId ?: ""
            this.printer_size_x = printerSizeX
            this.printer_size_y = printerSizeY
            this.printer_size_z = printerSizeZ
            this.max_box_num = printerSupportBoxCount
        }
        return bean
    }

    override fun toString(): String {
        // The multi-colour box list, thumbUrl and plater_id are not part of this text.
        return "StartPrintBean1(modelFileBean=$modelFileBean, sliceFileBean=$sliceFileBean, printerInfo=$printerInfo, taskType=$taskType, fileType=$fileType, showType=$showType)"
    }


}

/**
 * The printer's multi-colour boxes as the box-info request (WorkbenchApi.getMultiColorBoxInfo)
 * gives them: setting it fills multiColorBoxList, which the consumables check and the slice and
 * print screens read.
 */
var StartPrintBean.multiColorBoxInfo: List<ac.cloud.common.data.bean.MultiColorBoxInfo>?
    get() = multiColorBoxList?.map { box ->
        ac.cloud.common.data.bean.MultiColorBoxInfo(
            box.id, box.model_id,
            box.slots.orEmpty().map { ac.cloud.common.data.bean.SlotBean(it.boxId, it.upId, it.color, it.edit_status, it.index, it.sku, it.status, it.type) },
            box.status, box.edit_status, box.temp, box.auto_feed, box.loaded_slot, box.curr_nozzle_temp, box.target_nozzle_temp
        )
    }
    set(value) {
        // setMultiColorBoxInfo numbers the slots (boxId and upId), which the response leaves at 0.
        setMultiColorBoxInfo(value?.map { box ->
            MultiColorBox(
                id = box.id, edit_status = box.edit_status, status = box.status, model_id = box.model_id, temp = box.temp,
                curr_nozzle_temp = box.curr_nozzle_temp, target_nozzle_temp = box.target_nozzle_temp, auto_feed = box.auto_feed,
                loaded_slot = box.loaded_slot,
                slots = ArrayList(box.slots.map {
                    // The copied boxId and upId are overwritten at once by setMultiColorBoxInfo's
                    // numbering.
                    MultiColorBox.Slot(boxId = it.boxId, upId = it.upId, index = it.index, sku = it.sku, type = it.type, color = it.color, edit_status = it.edit_status, status = it.status)
                })
            )
        })
    }
