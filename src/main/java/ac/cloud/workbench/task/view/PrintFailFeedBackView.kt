/*
 * A feedback strip with two buttons that reports a Boolean answer to one registered
 * OnFeedbackClickListener. The layout is inflated lazily, but init calls initListeners, so
 * inflation happens during construction.
 */
package ac.cloud.workbench.task.view

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskPrintFailFeedbackLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class PrintFailFeedBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        TaskPrintFailFeedbackLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.task_print_fail_feedback_layout, this)
        )
    }
    /**
     * Only one listener is held; setting a new one replaces the old, and with none set the buttons
     * still react but report nothing.
     */
    private var listener: OnFeedbackClickListener? = null

    init {
        initListeners()
    }

    private fun onPositive() {
        // Reports true and leaves the view visible.
        listener?.onFeedback(true)
    }

    private fun onNegative() {
        // Reports false first, then hides the view with GONE, so the listener runs while it is
        // still shown.
        listener?.onFeedback(false)
        visibility = View.GONE
    }

    fun initListeners() {
        binding.noButton.setOnClickListener { onPositive() }
        binding.yesButton.setOnClickListener { onNegative() }
    }

    fun setOnFeedbackClickListener(onClickListener: OnFeedbackClickListener) {
        this.listener = onClickListener
    }

    interface OnFeedbackClickListener {
        fun onFeedback(isSuccess: Boolean)
    }
}
