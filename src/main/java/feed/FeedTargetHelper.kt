package feed

import ac.cloud.workbench.main.R
import com.blankj.utilcode.util.StringUtils
import material.MaterialSelection

/**
 * Texts and rules the feed popups read from a [FeedTarget].
 */
object FeedTargetHelper {

    /**
     * "External rack" for the rack; "box-slot" numbered from 1 for a box slot, e.g. box 0 slot 2
     * gives "1-3".
     */
    fun formatTitle(target: FeedTarget): String {
        return if (target.type == MaterialSelection.EXTERNAL_RACK) {
            StringUtils.getString(R.string.printer_material_manager_box_external_rack)
        } else {
            "${target.boxId + 1}-${target.slotIndex + 1}"
        }
    }

    /**
     * Only a box slot can take its material out (action 4); the rack has no such action.
     */
    fun supportsTakeOut(target: FeedTarget): Boolean = target.type == MaterialSelection.MULTI_COLOR_BOX
}
