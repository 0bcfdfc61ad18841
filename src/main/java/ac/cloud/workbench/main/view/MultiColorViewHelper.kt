package ac.cloud.workbench.main.view

import slot.SlotData

/**
 * What the material views need to know about a slot's colours.
 */
object MultiColorViewHelper {

    /**
     * A slot of more than one colour.
     */
    fun isMultiColor(slot: SlotData): Boolean = slot.colors.size > 1
}
