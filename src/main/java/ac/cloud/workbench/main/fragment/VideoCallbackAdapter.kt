/*
 * Passes video manager events to the workbench UI. Entry visibility goes straight to the binding's
 * video entry view, while panel visibility and toasts, by resource id or by text, are handed to
 * the fragment.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchFdmPrinterBinding
import ac.cloud.workbench.main.video.VideoManager

class VideoCallbackAdapter(
    private val binding: MainFragmentWorkbenchFdmPrinterBinding,
    private val fragment: WorkbenchFDMPrinterFragment
) : VideoManager.Listener {
    override fun onVideoEntryChanged(isVisible: Boolean) {
        binding.videoEntry.setEntryVisible(isVisible)
    }

    override fun onVideoPanelVisible(visible: Boolean) {
        fragment.setVideoPanelVisible(visible)
    }

    override fun onToastRes(resId: Int) {
        fragment.showToast(resId)
    }

    override fun onToastText(text: String) {
        fragment.showToast(text)
    }
}
