package ac.cloud.workbench.main.activity.printer

import android.util.Log

internal class CountdownFinishHandler(private val activity: LCDPrinterDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        Log.d(getLogTagOf(activity), "Count timer finish, enable switch.")
        // Re-enables the video switch once the countdown has run out.
        setVideoSwitchEnableOf(activity, true)
    }
}
