/*
 * Callbacks run when a countdown timer ends: each one logs under its activity's tag and turns that
 * activity's video switch back on.
 */
package ac.cloud.workbench.main.activity.printer

import android.util.Log

class CountdownFinishHandler(private val activity: FDMPrinterDetailsActivity) : () -> Unit {
    override fun invoke() {
        Log.d(activity.tag, "Count timer finish, enable switch.")
        activity.setVideoSwitchEnable(true)
    }
}

/**
 * Does the same for the LCD details screen, but logs under logTag.
 */
internal class LCDCountdownFinishHandler(private val activity: LCDPrinterDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        Log.d(activity.logTag, "Count timer finish, enable switch.")
        activity.setVideoSwitchEnable(true)
    }
}
