/*
 * Holds optional current and target hotbed, nozzle and chamber temperatures, plus a TempLimitData
 * limit; every field defaults to null.
 */
package ac.cloud.workbench.task.data.response

import ac.cloud.publicbean.main.data.response.TempLimitData

data class TempV5(
    val curr_hotbed_temp: Float? = null,
    val curr_nozzle_temp: Float? = null,
    val target_hotbed_temp: Float? = null,
    val target_nozzle_temp: Float? = null,
    val curr_chamber_temp: Float? = null,
    val target_chamber_temp: Float? = null,
    val limit: TempLimitData? = null
)
