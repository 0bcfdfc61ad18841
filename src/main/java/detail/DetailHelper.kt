package detail

import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.common.utils.NumberFormatUtils

/**
 * Row helpers of the storage file detail info list.
 */
object DetailHelper {

    /**
     * The title shows beside its value, so a trailing colon is dropped.
     */
    fun formatTitle(title: String): String = title.trimEnd(':', '：')

    /**
     * The colour swatches of a row: one per paint entry, labelled by [label] with the material
     * type ("--" when blank) and the used amount (1 digit, "0" when not positive); else one per
     * model colour, unlabelled.
     */
    fun buildColorList(
        item: SliceFileDetailsListData,
        label: (materialType: String, usedText: String) -> String
    ): List<SliceFileColorListData> {
        item.slice_paint_infos?.let { paintInfos ->
            return paintInfos.map { paintInfo ->
                val usedText = if (paintInfo.filament_used > 0) NumberFormatUtils.format(paintInfo.filament_used.toFloat(), 1) else "0"
                SliceFileColorListData(label(paintInfo.material_type.ifBlank { "--" }, usedText), paintInfo.paint_color)
            }
        }
        return item.model_file_color?.map { SliceFileColorListData(color = it) }.orEmpty()
    }
}
