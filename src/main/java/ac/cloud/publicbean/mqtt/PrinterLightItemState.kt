package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * lightType is annotated with two key names: light_type and the alternate type.
 */
data class PrinterLightItemState(
    @c_2("light_type", alternate = ["type"])
    val lightType: Int? = null,
    val status: Int? = null,
    val brightness: Int? = null
)
