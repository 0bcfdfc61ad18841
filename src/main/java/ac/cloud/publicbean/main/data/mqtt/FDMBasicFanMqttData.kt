package ac.cloud.publicbean.main.data.mqtt

import s6.c_2

/**
 * Every field defaults to null, which keeps a missing value distinct from a 0 speed or level.
 */
data class FDMBasicFanMqttData(
    @c_2("fan_speed_pct")
    val fanSpeedPct: Int? = null,
    @c_2("aux_fan_speed_pct")
    val auxFanSpeedPct: Int? = null,
    @c_2("box_fan_level")
    val boxFanLevel: Int? = null,
)
