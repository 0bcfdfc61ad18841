/*
 * Gson-mapped drying status payload; every field is nullable, so an absent JSON key leaves null.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterDryingStatusState(
    val status: Int? = null,
    @SerializedName("target_temp")
    val targetTemp: Int? = null,
    val duration: Int? = null,
    val humidity: Int? = null,
)
