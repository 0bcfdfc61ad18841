package material

import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.main.R

/** Drying limits of a material, as the drying dialog applies them. */
object DryingLimits {

    /** The dialog's limits when a material gives none: 35-55 °C, 1-24 h. */
    private val DEFAULT_TEMPERATURE_RANGE = 35..55
    private val DEFAULT_HOURS_RANGE = 1..24

    /** The drying temperature range of [material]. */
    fun rangeFor(material: MaterialDry?): IntRange {
        val range = material?.dry_temperature_range
        return if (range != null && range.size >= 2) range[0]..range[1] else DEFAULT_TEMPERATURE_RANGE
    }

    /** The drying time range of [material] in minutes; the material gives hours. */
    fun dryTimeRange(material: MaterialDry?): IntRange {
        val range = material?.dry_duration_range
        val hours = if (range != null && range.size >= 2) range[0]..range[1] else DEFAULT_HOURS_RANGE
        return hours.first * 60..hours.last * 60
    }

    /** The number in a temperature text such as "45°C"; null when it has none. */
    fun parseTemperature(text: String?): Int? = text?.filter { it.isDigit() }?.toIntOrNull()

    /**
     * The first loaded material of [slotList] whose drying limit [value] passes: a temperature above
     * its max_dry_temperature, or minutes above its max_dry_duration hours. Null when all stand it.
     */
    fun checkOverLimit(
        boxId: Int,
        value: Int,
        slotList: List<MultiColorBox.Slot>,
        materialList: List<MaterialDry>,
        mode: AdjustMode,
    ): OverLimitInfo? {
        for (slot in slotList) {
            val material = materialList.firstOrNull { it.material_type == slot.type } ?: continue
            val limit = if (mode == AdjustMode.TEMPERATURE_ONLY) material.max_dry_temperature else material.max_dry_duration * 60
            if (limit > 0 && value > limit) {
                return OverLimitInfo(
                    R.string.multi_color_material_dry_over_limit_title,
                    R.string.multi_color_material_dry_over_limit_content,
                    listOf(slot.type, limit.toString())
                )
            }
        }
        return null
    }
}
