package feed

import material.MaterialSelection
import slot.SlotData

/**
 * The slot a feed action is for: a slot of box [boxId] or of the external rack (box id -1), with
 * what the feed popups show of its material.
 */
data class FeedTarget(
    val type: MaterialSelection,
    val boxId: Int,
    val slotIndex: Int,
    val displayName: String,
    val spoolData: SlotData,
    val material: Material,
) {
    /**
     * The material in the slot. A recognized (RFID) material can't be edited by hand.
     */
    data class Material(
        val materialName: String? = null,
        val brandName: String? = null,
        val isRecognizedMaterial: Boolean = false,
    )
}
