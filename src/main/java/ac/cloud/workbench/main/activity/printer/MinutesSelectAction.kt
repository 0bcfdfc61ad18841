/*
 * Handles a chosen drying duration for a box. It builds a callback that sets the box's drying
 * status with that duration. It then asks the activity, in duration-only mode, whether an
 * over-limit confirmation is needed, and runs the callback directly only when no tip is shown.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import material.AdjustMode
import material.DryingUiModel

internal class MinutesSelectAction(
    private val activity: MaterialsManageV2Activity,
    private val uiModel: DryingUiModel,
    private val box: MultiColorBox,
    private val dryList: List<MaterialDry>,
) : (Int) -> Unit {
    override fun invoke(remainBefore: Int): Unit {
        val currentTemp = uiModel.dryTemperature
        val currentDuration = remainBefore
        // A box without slots is checked against an empty slot list.
        val boxSlots = box.slots.orEmpty()
        // This reads uiModel.dryTemperature when it runs, not the currentTemp captured above.
        val selectedConfirmAction = {
            activity.setDryingStatus(uiModel.boxId, currentDuration, uiModel.dryTemperature)
        }
        // When a tip is shown, the callback is handed over as onConfirm instead of being run here.
        val showTip = activity.confirmOverLimitIfNeeded(
            uiModel.boxId,
            currentDuration,
            boxSlots,
            dryList,
            AdjustMode.DURATION_ONLY,
            onConfirm = selectedConfirmAction
        )
        if (!showTip) selectedConfirmAction()
    }
}
