package ac.cloud.workbench.main.activity.printer

import material.MaterialSelection

/** The slot and action of a feed progress popup the user closed. */
data class PendingFeedRecord(
    val type: MaterialSelection,
    val boxId: Int,
    val slotIndex: Int,
    val feedAction: Int,
)
