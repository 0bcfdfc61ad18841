/*
 * Holds one light's type, status and brightness; Gson fills lightType from either the light_type
 * key or the type key.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterLightItemState(
    @SerializedName("light_type", alternate = ["type"])
    val lightType: Int? = null,
    val status: Int? = null,
    val brightness: Int? = null
)
