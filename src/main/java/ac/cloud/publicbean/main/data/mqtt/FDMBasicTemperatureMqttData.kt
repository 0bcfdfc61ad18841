/*
 * Holds current and target nozzle, hotbed and chamber temperatures as nullable integers filled by
 * Gson from snake_case JSON keys; any key missing from a message leaves its field null.
 */
package ac.cloud.publicbean.main.data.mqtt

import com.google.gson.annotations.SerializedName

data class FDMBasicTemperatureMqttData(
    @SerializedName("curr_nozzle_temp")
    val currNozzleTemp: Int? = null,
    @SerializedName("curr_hotbed_temp")
    val currHotBedTemp: Int? = null,
    @SerializedName("curr_chamber_temp")
    val currChamberTemp: Int? = null,

    @SerializedName("target_nozzle_temp")
    val targetNozzleTemp: Int? = null,
    @SerializedName("target_hotbed_temp")
    val targetHotBedTemp: Int? = null,
    @SerializedName("target_chamber_temp")
    val targetChamberTemp: Int? = null
)
