package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.workbench.main.databinding.MainPopupStorageFileDetailActionBinding
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The more menu of a file detail screen: rename and delete under the anchor, over a dim overlay
 * that closes it. Rename shows only when [showRename].
 */
class StorageFileMorePopup(
    private val anchorView: View,
    private val onShareClicked: () -> Unit,
    private val onDeleteClicked: () -> Unit,
    private val showRename: Boolean = true,
) {

    fun show() {
        val binding = MainPopupStorageFileDetailActionBinding.inflate(LayoutInflater.from(anchorView.context))
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        binding.tvRename.visibility = if (showRename) View.VISIBLE else View.GONE
        binding.tvRename.setOnClickListener {
            window.dismiss()
            onShareClicked()
        }
        binding.tvDelete.setOnClickListener {
            window.dismiss()
            onDeleteClicked()
        }
        binding.vDimOverlay.setOnClickListener { window.dismiss() }
        // The panel sits right under the anchor.
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        binding.panelContent.translationY = (location[1] + anchorView.height).toFloat()
        window.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
    }
}
