/*
 * Keeps at most one long-press popup per instance: show first closes any open one, then places a
 * new wrap-content window at the given point in parent, and dismiss reports whether something was
 * closed.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.workbench.main.databinding.MainPopupStorageItemLongPressBinding
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The long-press menu of a storage row, shown at the finger: one delete action.
 */
class StorageItemMenu(private val context: Context) {

    /**
     * Null before the first show and after dismiss; a window closed by a touch outside stays
     * referenced until the next show or dismiss.
     */
    private var popup: PopupWindow? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    fun show(x: Float, y: Float, parent: ViewGroup, onDelete: () -> Unit) {
        dismiss()
        val binding = MainPopupStorageItemLongPressBinding.inflate(LayoutInflater.from(context))
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The window is closed before onDelete runs, so isShowing is already false inside the
        // callback.
        binding.layoutDelete.setOnClickListener {
            window.dismiss()
            onDelete()
        }
        // x and y are truncated to whole pixels and used as an offset with no gravity.
        window.showAtLocation(parent, Gravity.NO_GRAVITY, x.toInt(), y.toInt())
        popup = window
    }

    /**
     * Closes the menu; true when it was showing.
     */
    fun dismiss(): Boolean {
        // Read before dismissing, because afterward isShowing would be false.
        val showing = isShowing
        popup?.dismiss()
        popup = null
        return showing
    }
}
