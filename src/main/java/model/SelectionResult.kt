package model

import ac.cloud.publicbean.main.data.response.NozzleMaterialChildrenItemBean

/**
 * The nozzle chosen in the nozzle setting dialog: its tab (1 or 2) and its option.
 */
data class SelectionResult(
    val tabIndex: Int,
    val option: NozzleMaterialChildrenItemBean
)
