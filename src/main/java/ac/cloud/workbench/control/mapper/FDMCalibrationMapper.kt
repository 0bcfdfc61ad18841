/*
 * Builds calibration items from printer setting option groups. Only groups keyed "calibration" are
 * read, and their options are flattened in order. An option without a usable key or value is
 * dropped, and a null input gives an empty list.
 */
package ac.cloud.workbench.control.mapper

import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.publicbean.main.data.PrinterSettingOptionGroupResponse
import ac.cloud.publicbean.main.data.PrinterSettingOptionResponse

object FDMCalibrationMapper {

    private const val CALIBRATION_SETTING_KEY = "calibration"
    private const val FIRST_ITEM_INDEX = 0

    fun mapOptionGroups(
        optionGroups: List<PrinterSettingOptionGroupResponse>?
    ): List<CalibrationItemUiModel> {
        return optionGroups.orEmpty()
            .filter { it.key == CALIBRATION_SETTING_KEY }
            .flatMap { it.value.orEmpty() }
            .mapNotNull { it.toUiModel() }
    }

    //region 原始类型转换
    private fun PrinterSettingOptionResponse.toUiModel(): CalibrationItemUiModel? {
        // Label and desc fall back to empty strings, and sortOrder takes the option's value.
        val safeKey = key?.takeIf { it.isNotBlank() } ?: return null
        val safeValue = value ?: return null
        return CalibrationItemUiModel(
            key = safeKey,
            value = safeValue,
            label = label.orEmpty(),
            sortOrder = safeValue,
            desc = desc.orEmpty()
        )
    }

    /**
     * Selects the item at index 0 and clears the flag on every other item; an empty list stays
     * empty.
     */
    private fun List<CalibrationItemUiModel>.selectFirstItem(): List<CalibrationItemUiModel> {
        return mapIndexed { index, item ->
            item.copy(
                isSelected = index == FIRST_ITEM_INDEX
            )
        }
    }

    //endregion
}
