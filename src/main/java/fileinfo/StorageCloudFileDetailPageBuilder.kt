/*
 * Builds the data for a cloud file's detail page. getSliceDetailType picks which page applies.
 * Each build method starts from basePage, which holds the title, thumbnail, creation time and
 * size, and copies it with its own detail rows. Only the FDM page adds slice parameter rows. The
 * shared sizeText and timeText helpers turn zero sizes and estimates under a minute into "--".
 */
package fileinfo

import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.FDMSliceDetailsResponse
import ac.cloud.workbench.main.data.response.SliceDetailsResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileDetailPageUiModel
import ac.cloud.workbench.main.data.response.StorageCloudSliceDetailType
import ac.cloud.workbench.main.data.response.StorageFileDetailParameterRowUiModel
import com.blankj.utilcode.util.ConvertUtils

/**
 * Builds the cloud file detail page: the default page from the file alone, or the FDM / LCD page
 * from the slice details of a sliced file.
 */
class StorageCloudFileDetailPageBuilder {

    /**
     * Sliced files (type 1) with a gcode id have slice details: FDM for gcode, LCD otherwise.
     */
    fun getSliceDetailType(file: FileResponse): StorageCloudSliceDetailType {
        // A model file, or a sliced file whose gcode_id is 0 or less, has no slice details.
        if (file.file_type != 1 || file.gcode_id <= 0) return StorageCloudSliceDetailType.NONE
        // The extension is compared without a dot and ignoring case, so "GCODE" gives FDM. Any
        // other extension, even an empty one, gives LCD.
        return if (file.file_extension.equals("gcode", true)) StorageCloudSliceDetailType.FDM else StorageCloudSliceDetailType.LCD
    }

    /**
     * Model files (type 2) can be sliced when [allowSlice] and previewed; every file can be printed.
     */
    fun buildDefaultPage(file: FileResponse, allowSlice: Boolean): StorageCloudFileDetailPageUiModel {
        val rows = mutableListOf<SliceFileDetailsListData>()
        // The size row is added only when all three axes are non-zero, so this page never shows
        // sizeText's "--".
        if (file.size_x != 0f && file.size_y != 0f && file.size_z != 0f) {
            rows.add(SliceFileDetailsListData(formatString(R.string.multi_color_model_detail_slice_file_size), sizeText(file.size_x, file.size_y, file.size_z)))
        }
        // Both buttons need a model file, so a sliced file (type 1) shows neither. A model file
        // shows the slice button only when allowSlice is true.
        return basePage(file).copy(
            detailRows = rows,
            showSliceButton = allowSlice && file.file_type == 2,
            showPreviewButton = file.file_type == 2,
        )
    }

    /**
     * The FDM page reads the printer names, layer height and paint infos from slice_param, and the
     * size from slice_result.
     */
    fun buildFdmPage(file: FileResponse, detail: FDMSliceDetailsResponse): StorageCloudFileDetailPageUiModel {
        val param = detail.slice_param
        val result = detail.slice_result
        // A null or empty list gives "--", and ["A", "B"] gives "A, B".
        val printers = param.printer_names?.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: "--"
        // The consumable row has an empty value text and carries the paint infos in
        // slice_paint_infos instead.
        val rows = listOf(
            SliceFileDetailsListData(formatString(R.string.file_printer_type), printers),
            SliceFileDetailsListData(formatString(R.string.multi_color_layer_thickness), NumberFormatUtils.format(param.layer_height, 2) + "mm"),
            SliceFileDetailsListData(formatString(R.string.multi_color_model_detail_slice_file_size), sizeText(result.size_x, result.size_y, result.size_z)),
            SliceFileDetailsListData(formatString(R.string.multi_color_slice_select_item_time), timeText(detail.estimate)),
            SliceFileDetailsListData(formatString(R.string.file_consumable), "", slice_paint_infos = param.paint_infos),
        )
        // A Section header opens the list. Most values are the raw toString of their fields.
        // Automatic support shows open only when the field is 1, and an empty brim_type shows
        // "--".
        val parameters = listOf(
            StorageFileDetailParameterRowUiModel.Section(formatString(R.string.main_slice_setting)),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.main_hot_bed_temperature_c), param.bed_temperature.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.main_nozzle_temperature), param.temperature.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.filling), param.fill_density.toString()),
            StorageFileDetailParameterRowUiModel.Item(
                formatString(R.string.automatic_support),
                formatString(if (param.support_material_auto == 1) R.string.fdm_open else R.string.fdm_close)
            ),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.print_platform_attachment_type), param.brim_type.ifEmpty { "--" }),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.pull_back_length), param.filament_retract_length.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.contours_num), param.perimeters.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.contour_extrusion_width), param.perimeter_extrusion_width.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.contours_velocity), param.perimeter_speed.toString()),
            StorageFileDetailParameterRowUiModel.Item(formatString(R.string.empty_velocity), param.travel_speed.toString()),
        )
        // Only this page sets parameterRows and marks the page as FDM.
        return basePage(file).copy(
            detailRows = rows,
            parameterRows = parameters,
            sliceDetailType = StorageCloudSliceDetailType.FDM,
        )
    }

    /**
     * The LCD page reads everything from slice_result, and it shows the consumable as a volume in
     * ml.
     */
    fun buildLcdPage(file: FileResponse, detail: SliceDetailsResponse): StorageCloudFileDetailPageUiModel {
        val result = detail.slice_result
        val rows = listOf(
            SliceFileDetailsListData(formatString(R.string.file_printer_type), result.machine_name.ifEmpty { "--" }),
            SliceFileDetailsListData(formatString(R.string.multi_color_layer_thickness), NumberFormatUtils.format(result.z_thick, 2) + "mm"),
            SliceFileDetailsListData(formatString(R.string.multi_color_model_detail_slice_file_size), sizeText(result.size_x, result.size_y, result.size_z)),
            SliceFileDetailsListData(formatString(R.string.main_slice_layers), result.layers.toString()),
            SliceFileDetailsListData(formatString(R.string.multi_color_slice_select_item_time), timeText(result.estimate.toLong())),
            SliceFileDetailsListData(formatString(R.string.file_consumable), NumberFormatUtils.format(result.supplies_usage, 2) + "ml"),
            SliceFileDetailsListData(formatString(R.string.main_model_consumable_type), result.material_name),
        )
        // The page is marked LCD so that it differs from the default page built from the file
        // alone.
        return basePage(file).copy(detailRows = rows, sliceDetailType = StorageCloudSliceDetailType.LCD)
    }

    private fun basePage(file: FileResponse): StorageCloudFileDetailPageUiModel {
        // A blank old_filename, whitespace included, falls back to filename. The size text comes
        // from the file's size in bytes.
        return StorageCloudFileDetailPageUiModel(
            item = file,
            title = file.old_filename.ifBlank { file.filename },
            thumbnail = file.thumbnail,
            createdAtText = DatetimeUtil.second2StringFileManager(file.time),
            fileSizeText = ConvertUtils.byte2FitMemorySize(file.size.toLong()),
        )
    }

    /**
     * "--" when any axis is 0, else x*y*z with 2 decimals and "mm".
     */
    private fun sizeText(x: Float, y: Float, z: Float): String {
        // Any zero axis gives "--"; for example, 10, 20 and 0 show "--".
        if (x == 0f || y == 0f || z == 0f) return "--"
        return "${NumberFormatUtils.format(x, 2)}*${NumberFormatUtils.format(y, 2)}*${NumberFormatUtils.format(z, 2)}mm"
    }

    /**
     * Estimates under a minute show "--".
     */
    private fun timeText(seconds: Long): String = if (seconds < 60) "--" else DatetimeUtil.secondToHourMinutes(seconds)
}
