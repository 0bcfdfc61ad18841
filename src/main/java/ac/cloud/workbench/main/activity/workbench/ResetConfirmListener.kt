/*
 * Forwards the factory-reset tip dialog's confirm action to resetDevice on the
 * DeviceSettingActivity that owns it.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.workbench.main.widget.ResetFactoryTipDialog

internal class ResetConfirmListener(
    private val activity: DeviceSettingActivity,
) : ResetFactoryTipDialog.Listener {
    override fun onConfirm() {
        activity.resetDevice()
    }
}
