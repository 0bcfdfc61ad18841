package ac.cloud.publicbean.main.data.mqtt

import s6.c_2

/**
 * Every field defaults to null, so an absent key stays null rather than zero.
 */
data class FDMBasicTemperatureMqttData(
    @c_2("curr_nozzle_temp")
    val currNozzleTemp: Int? = null,
    @c_2("curr_hotbed_temp")
    val currHotBedTemp: Int? = null,
    @c_2("curr_chamber_temp")
    val currChamberTemp: Int? = null,

    @c_2("target_nozzle_temp")
    val targetNozzleTemp: Int? = null,
    @c_2("target_hotbed_temp")
    val targetHotBedTemp: Int? = null,
    @c_2("target_chamber_temp")
    val targetChamberTemp: Int? = null
)
