/*
 * Receives a possibly null list of drying presets for a box. When the list holds at least one
 * entry, it forwards the box, the whole list and the first preset to the supplied action.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import material.DryingUiModel

internal class DryListAction(
    private val action: (MultiColorBox, List<MaterialDry>, MaterialDry?) -> Unit,
    private val box: MultiColorBox,
    private val uiModel: DryingUiModel
) : (List<MaterialDry>?) -> Unit {
    override fun invoke(p1: List<MaterialDry>?) {
        onDryListLoaded(p1)
    }

    fun onDryListLoaded(list: List<MaterialDry>?) {
        val dryList = list.orEmpty()
        // A null or empty list does nothing, and the action is not called.
        if (dryList.isNotEmpty()) {
            // The box screen dries by its first preset, as MaterialsManageV2Activity.applyDryingToBox does.
            val resolved = dryList.firstOrNull()
            action(box, dryList, resolved)
        }
    }
}
