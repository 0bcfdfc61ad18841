/*
 * Shows a FeedProgressModel in a bottom popup and forwards button presses to a Listener. onCreate
 * binds the inflated view, wires the close and action buttons, and renders once. update swaps the
 * model and renders again, but render does nothing until onCreate has bound the views, so the
 * latest model still shows when the popup is created. The click branch and the label branch split
 * the stages the same way, so the button's text matches what a click does.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.PopupMaterialFeedProgressBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import material.FeedProgressModel
import material.FeedStage

/**
 * The progress of one feed: its status line, its error code, and one button for what the stage
 * allows (finish when complete, retry when failed, stop while it runs).
 */
@SuppressLint("ViewConstructor")
class MaterialFeedProgressPopup(
    context: Context,
    private var model: FeedProgressModel,
    private val listener: Listener,
) : BaseBottomPopup(context) {

    interface Listener {
        fun onCloseFeedProgress(model: FeedProgressModel)
        fun onCompleteFeed()
        fun onRetryFeed(action: Int)
        fun onStopFeed()
    }

    private var binding: PopupMaterialFeedProgressBinding? = null
    private var onDismissListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.popup_material_feed_progress

    override fun onCreate() {
        super.onCreate()
        val binding = PopupMaterialFeedProgressBinding.bind(popupImplView)
        this.binding = binding
        // Close hands the current model to the listener before dismissing.
        binding.imgClose.setOnClickListener {
            listener.onCloseFeedProgress(model)
            dismiss()
        }
        // The STOP stage hides the button, so a click reaches the else branch only for stages
        // other than COMPLETE, FAILED and STOP.
        binding.btnAction.setOnClickListener {
            when (model.stage) {
                FeedStage.COMPLETE -> listener.onCompleteFeed()
                FeedStage.FAILED -> listener.onRetryFeed(model.feedAction)
                else -> listener.onStopFeed()
            }
        }
        render()
    }

    fun update(model: FeedProgressModel) {
        this.model = model
        render()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * The listener set through setOnDismissListener runs after the base popup's own dismiss
     * handling.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.invoke()
    }

    private fun render() {
        val binding = binding ?: return
        val info = model.statusInfo
        // Without status info the title is empty; format args are spread into getString only when
        // there are some.
        binding.tvTitle.text = info?.let {
            if (it.formatArgs.isEmpty()) context.getString(it.textRes)
            else context.getString(it.textRes, *it.formatArgs.toTypedArray())
        }.orEmpty()
        // Only a null errorCode hides the line, so a code of 0 still shows as "0".
        binding.tvErrorCode.visibility = if (model.errorCode != null) View.VISIBLE else View.GONE
        binding.tvErrorCode.text = model.errorCode?.toString().orEmpty()
        binding.btnAction.visibility = if (model.stage == FeedStage.STOP) View.GONE else View.VISIBLE
        binding.btnAction.setText(
            when (model.stage) {
                FeedStage.COMPLETE -> R.string.common_finish
                FeedStage.FAILED -> R.string.common_error_state_retry
                else -> R.string.material_feed_stop
            }
        )
    }
}
