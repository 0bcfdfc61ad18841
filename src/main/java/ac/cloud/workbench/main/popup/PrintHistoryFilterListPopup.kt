/*
 * Shows a full-screen popup with a dimmed backdrop and a list panel of filter options placed just
 * under an anchor view. show() positions the panel in root-view coordinates, creates the
 * PopupWindow, starts the enter animations and wires option taps and backdrop taps to dismiss().
 * dismiss() plays an exit animation and only then closes the window and clears popup, so the
 * external dismiss listener runs after the animation.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupFilterListBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils

class PrintHistoryFilterListPopup(
    private val context: Context,
    private val options: List<FilterOption>,
    private val selectedIndex: Int,
    private val onSelected: (Int, FilterOption) -> Unit,
) {
    data class FilterOption(
        val label: String,
        val value: Any? = null,
    )

    /**
     * Null until show() runs, and set back to null once the exit animation has closed the window.
     */
    private var popup: PopupWindow? = null
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit): PrintHistoryFilterListPopup = apply {
        onDismissListener = listener
    }

    fun show(anchorView: View) {
        val binding = MainPopupFilterListBinding.inflate(LayoutInflater.from(context), null, false)

        val adapter = FilterOptionAdapter(options.toMutableList(), selectedIndex)
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        binding.rvOptions.adapter = adapter

        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)

        val rootLocation = IntArray(2)
        val rootView = anchorView.rootView
        rootView.getLocationOnScreen(rootLocation)

        // Anchor coordinates relative to the root view; Y is the anchor's bottom edge, so the
        // panel starts below it.
        val anchorX = anchorLocation[0] - rootLocation[0]
        val anchorY = anchorLocation[1] - rootLocation[1] + anchorView.height

        val contentLayoutParams = binding.panelContent.layoutParams as FrameLayout.LayoutParams
        contentLayoutParams.topMargin = anchorY + context.resources.getDimensionPixelSize(R.dimen.size_4dp)

        val contentWidth = context.resources.getDimensionPixelSize(R.dimen.size_232dp)
        // Falls back to the display width when the root view has not been laid out yet and reports
        // width 0.
        val rootWidth =
            anchorView.rootView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        val screenPadding = context.resources.getDimensionPixelSize(R.dimen.size_12dp)

        val anchorCenterX = anchorX + anchorView.width / 2
        // For example, anchorX 100, anchor width 80 and contentWidth 232 give center 140 and
        // leftMargin 24 pixels.
        val leftMargin = anchorCenterX - contentWidth / 2
        // Keep the panel centered under the anchor but inside the screen padding
        val clampedLeft = leftMargin.coerceIn(
            screenPadding,
            rootWidth - contentWidth - screenPadding
        )
        contentLayoutParams.leftMargin = clampedLeft
        binding.panelContent.layoutParams = contentLayoutParams

        // The window matches the parent so the dim overlay covers the whole root and the panel can
        // be placed purely by its margins.
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
            animationStyle = 0
            isClippingEnabled = false
        }
        popup = popupWindow

        // Tapping the backdrop runs the animated dismiss instead of closing the window at once.
        binding.vDimOverlay.setOnClickListener { dismiss() }

        binding.vDimOverlay.alpha = 0f
        binding.vDimOverlay.animate().alpha(1f).setDuration(200).start()
        binding.panelContent.alpha = 0f
        binding.panelContent.translationY = -SizeUtils.dp2px(8f).toFloat()
        binding.panelContent.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(250)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // The position indexes the constructor's options list, since the adapter was given a copy
        // of the same items in the same order.
        adapter.setOnItemClickListener { _, _, position ->
            onSelected(position, options[position])
            dismiss()
        }

        popup?.setOnDismissListener {
            onDismissListener?.invoke()
        }

        // Shown at the root's origin with no gravity, so the margins computed above map straight
        // to screen positions.
        popup?.showAtLocation(anchorView.rootView, android.view.Gravity.NO_GRAVITY, 0, 0)
    }

    fun dismiss() {
        if (popup?.isShowing != true) return

        val root = popup?.contentView ?: return
        // Rebinds the existing content view to reach the overlay and panel without keeping the
        // binding as a field.
        val binding = MainPopupFilterListBinding.bind(root)
        binding.vDimOverlay.animate().alpha(0f).setDuration(200).start()
        binding.panelContent.animate()
            .alpha(0f)
            .translationY(-SizeUtils.dp2px(20f).toFloat())
            .setDuration(200)
            .withEndAction {
                // The window closes only after the exit animation ends, which then triggers the
                // dismiss listener registered in show().
                popup?.dismiss()
                popup = null
            }
            .start()
    }

    val isShowing: Boolean get() = popup?.isShowing == true
}
