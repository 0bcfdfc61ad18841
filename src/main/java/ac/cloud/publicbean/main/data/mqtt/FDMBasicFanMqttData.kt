/*
 * Gson maps the snake_case JSON fan keys onto these nullable fields and leaves null for any key
 * that is absent.
 */
package ac.cloud.publicbean.main.data.mqtt

import com.google.gson.annotations.SerializedName

data class FDMBasicFanMqttData(
    @SerializedName("fan_speed_pct")
    val fanSpeedPct: Int? = null,
    @SerializedName("aux_fan_speed_pct")
    val auxFanSpeedPct: Int? = null,
    @SerializedName("box_fan_level")
    val boxFanLevel: Int? = null,
)
