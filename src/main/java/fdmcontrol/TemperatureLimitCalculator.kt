package fdmcontrol

import ac.cloud.publicbean.main.data.response.TempLimitData
import ac.cloud.workbench.control.model.FDMBasicTemperatureType

/** The [min, max] range a temperature may be set to; null when neither limit names the type. */
class TemperatureLimitCalculator {

    fun calculate(type: FDMBasicTemperatureType, limit: TempLimitData?, busyLimit: TempLimitData?): IntArray? =
        (rangeOf(type, limit) ?: rangeOf(type, busyLimit))?.copyOf()

    private fun rangeOf(type: FDMBasicTemperatureType, limit: TempLimitData?): IntArray? = when (type) {
        FDMBasicTemperatureType.NOZZLE -> limit?.nozzle_temp_limit
        FDMBasicTemperatureType.HOT_BED -> limit?.hotbed_temp_limit
        FDMBasicTemperatureType.CHAMBER -> limit?.chamber_temp_limit
    }?.takeIf { it.size >= 2 }
}
