/*
 * Passes video playback events to the LCD printer workbench screen. A play-state change updates
 * the video entry's status. It also toggles the temperature view, but only when the fragment
 * supports temperature display and dual platform mode is off. Task visibility changes and toast
 * requests go to the fragment unchanged.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchLcdPrinterBinding
import ac.cloud.workbench.main.video.VideoManager
import android.view.View

class LcdVideoPlaybackListener(
    private val binding: MainFragmentWorkbenchLcdPrinterBinding,
    private val fragment: WorkbenchLCDPrinterFragment,
) : VideoManager.PlaybackListener {
    override fun onPlayStateChanged(isPlaying: Boolean) {
        binding.videoEntry.updateVideoStatus(isPlaying)
        // The temperature view is hidden while the video plays.
        if (fragment.isTempDisplaySupported() && !fragment.isDualPlatformEnabled()) {
            // The fragment's binding is read again here, and a null binding skips the visibility
            // change through the safe calls.
            val mViewBind = fragment.mViewBind as MainFragmentWorkbenchLcdPrinterBinding?
            mViewBind?.lcdPrinterTemperature?.visibility = if (isPlaying) View.GONE else View.VISIBLE
        }
    }

    override fun onTaskViewVisibleChanged(visible: Boolean) {
        fragment.setTaskVisibility(visible)
    }

    override fun showToastRes(resId: Int) {
        fragment.showToast(resId)
    }

    override fun showToastMsg(message: String) {
        fragment.showToast(message)
    }
}
