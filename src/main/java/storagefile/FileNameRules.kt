package storagefile

import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterLocalFileInfoBean
import ac.cloud.publicbean.main.data.response.SettingsOptionsResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageFileDetailParameterRowUiModel
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailType
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailUiModel
import com.blankj.utilcode.util.ConvertUtils

/**
 * The storage screens' file name rules: a file is renamed without its extension (as the rename
 * screen does), and the detail page model of a printer's local file is built from its name, size,
 * time and, when the printer sent them, its details.
 */
class FileNameRules {

    /**
     * The name sent to the cloud and the full name shown when the cloud returns none.
     */
    data class Rename(val newName: String, val fallbackName: String)

    /**
     * Null for a blank name or one equal to the current name without extension.
     */
    fun buildRename(displayName: String, newName: String): Rename? {
        val name = newName.trim()
        if (name.isEmpty() || name == shareName(displayName)) return null
        return Rename(name, name + extension(displayName))
    }

    /**
     * The name without its extension, e.g. "part.gcode" gives "part".
     */
    fun shareName(displayName: String): String = displayName.substringBeforeLast(".")

    private fun extension(displayName: String): String {
        val index = displayName.lastIndexOf(".")
        return if (index < 0) "" else displayName.substring(index)
    }

    /**
     * The page of a file the printer describes no further: name, size and time only.
     */
    fun toUiModel(args: StorageLocalFileDetailArgs): StorageLocalFileDetailUiModel {
        return StorageLocalFileDetailUiModel(
            title = args.fileName.substringAfterLast("/"),
            fileName = args.fileName.substringAfterLast("/"),
            createdAtText = DatetimeUtil.second2StringFileManager(args.timestamp),
            fileSizeText = ConvertUtils.byte2FitMemorySize(args.fileSize),
            fileType = StorageLocalFileDetailType.LCD,
            showPrintButton = !args.isSelectMode,
            printEnabled = args.printerOperable,
        )
    }

    /**
     * The page of a file with the details the printer sent. Printing needs an operable printer
     * and a screen that is not read-only.
     */
    fun toUiModel(
        args: StorageLocalFileDetailArgs,
        info: MqttPrinterLocalFileInfoBean,
        settingsOptions: SettingsOptionsResponse?,
        enabled: Boolean,
    ): StorageLocalFileDetailUiModel {
        val details = info.file_details
        val dimensions = details?.model_dimensions
        val size = if (dimensions?.length != null && dimensions.width != null && dimensions.height != null) {
            "${NumberFormatUtils.format(dimensions.length.toFloat(), 2)}*${NumberFormatUtils.format(dimensions.width.toFloat(), 2)}*" +
                "${NumberFormatUtils.format(dimensions.height.toFloat(), 2)}mm"
        } else {
            "--"
        }
        val seconds = details?.estimated_time_s ?: 0L
        val rows = listOf(
            SliceFileDetailsListData(formatString(R.string.file_printer_type), details?.printer_model ?: "--"),
            SliceFileDetailsListData(formatString(R.string.multi_color_model_detail_slice_file_size), size),
            SliceFileDetailsListData(formatString(R.string.main_slice_layers), details?.layer_count?.toString() ?: "--"),
            SliceFileDetailsListData(
                formatString(R.string.multi_color_slice_select_item_time),
                details?.estimated_time_str ?: if (seconds < 60) "--" else DatetimeUtil.secondToHourMinutes(seconds)
            ),
            SliceFileDetailsListData(
                formatString(R.string.file_consumable),
                details?.total_filament_used?.let { NumberFormatUtils.format(it.toFloat(), 2) + "g" } ?: "--"
            ),
        )
        // The nozzle code shows the label of the printer's settings options, with its diameter.
        val nozzleLabel = settingsOptions?.nozzle_material?.firstOrNull { it.value.toString() == details?.nozzle_type }?.label
        val nozzle = listOfNotNull(nozzleLabel ?: details?.nozzle_type, details?.nozzle_diameter?.let { "${it}mm" })
        val parameters = listOf(
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.printer_nozzle), nozzle.joinToString(" ").ifEmpty { "--" }),
        )
        return StorageLocalFileDetailUiModel(
            title = info.filename.substringAfterLast("/"),
            fileName = info.filename.substringAfterLast("/"),
            previewBase64 = details?.png_image ?: details?.thumbnail ?: "",
            createdAtText = DatetimeUtil.second2StringFileManager(args.timestamp),
            fileSizeText = details?.file_size ?: ConvertUtils.byte2FitMemorySize(args.fileSize),
            fileType = StorageLocalFileDetailType.FDM,
            detailRows = rows,
            parameterRows = parameters,
            showPrintButton = !args.isSelectMode,
            printEnabled = enabled && args.printerOperable,
        )
    }

    /**
     * The name without its last extension: "part.gcode" gives "part".
     */
    fun stripExtension(displayName: String): String = displayName.substringBeforeLast(".")
}
