/*
 * Applies a typed drying temperature once the box's preset has been resolved. The input is checked
 * against the preset's allowed range; on failure the field is restored and the range tip is shown.
 * Otherwise it computes the remaining drying minutes and writes the formatted value. It then
 * either applies the temperature with those minutes at once, or hands that step to the over-limit
 * confirmation in temperature-only mode.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import material.AdjustMode
import material.DryingLimits
import material.DryingUiModel

internal class TemperatureSelectAction(
    private val inputTemperature: Int?,
    private val activity: MaterialsManageV2Activity,
    private val uiModel: DryingUiModel
) : (MultiColorBox, List<MaterialDry>, MaterialDry?) -> Unit {
    override fun invoke(p1: MultiColorBox, p2: List<MaterialDry>, p3: MaterialDry?) {
        onDrySelected(p1, p2, p3)
    }

    fun onDrySelected(
        box: MultiColorBox,
        dryList: List<MaterialDry>,
        resolved: MaterialDry?
    ) {

       // The range depends on the resolved preset, which may be null.
       val range = DryingLimits.rangeFor(resolved)
        // 输入温度为空或不在范围内：显示提示
        if (inputTemperature == null || inputTemperature !in range) {
            // Resets the field to the model's stored temperature so the rejected input does not
            // stay visible.
            activity.setDryTemperatureText(uiModel.dryTemperature)
            activity.showTempRangeTips(range)
            return
        }

        // The minutes are computed before the field is rewritten and are passed unchanged, so only
        // the temperature is newly chosen.
        val remainBefore = activity.calcDryTimeMinutes(uiModel, resolved)
        // 同步更新温度输入框
        val formatted = activity.formatTemperatureText(inputTemperature)
        activity.mViewBind.tvDryTemperature.setText(formatted)
        // 应用当前温度与剩余时间的组合
        val currentTemp = inputTemperature
        val currentDuration = remainBefore
        val boxSlots = box.slots.orEmpty()
        // Unlike MinutesSelectAction, this captures the validated input rather than
        // uiModel.dryTemperature, and clears focus from the field before applying.
        val selectedConfirmAction = {
            activity.mViewBind.tvDryTemperature.clearFocus()
            activity.setDryingStatus(uiModel.boxId, currentDuration, currentTemp)
        }
        val showTip = activity.confirmOverLimitIfNeeded(
            uiModel.boxId,
            currentTemp,
            boxSlots,
            dryList,
            AdjustMode.TEMPERATURE_ONLY,
            onConfirm = selectedConfirmAction
        )
        if (!showTip) selectedConfirmAction()
    }


}
