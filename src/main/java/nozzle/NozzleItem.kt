package nozzle

import ac.cloud.publicbean.main.data.response.NozzleMaterialChildrenItemBean

/**
 * One nozzle option of the nozzle setting list, and whether it is the chosen one.
 */
data class NozzleItem(
    val nozzle: NozzleMaterialChildrenItemBean,
    val isSelected: Boolean
)
