/*
 * Camera entry view: clicks on the inflated root go to a settable callback, and updateVideoStatus
 * records an on/off flag and swaps the camera icon to match. Each setter returns the view so calls
 * can be chained.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutFdmPrinterVideoEntryViewBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class FdmPrinterVideoEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFdmPrinterVideoEntryViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var onClickAction: (() -> Unit)? = null

    /**
     * Starts false without setting an icon, so the layout's own image shows until the first
     * updateVideoStatus call.
     */
    var videoStatus: Boolean = false
        private set

    init {
        binding.root.setOnClickListener {
            onClickAction?.invoke()
        }
    }

    fun onRootClick(function: (() -> Unit)?): FdmPrinterVideoEntryView {
        onClickAction = function
        return this
    }

    fun updateVideoStatus(status: Boolean): FdmPrinterVideoEntryView {
        videoStatus = status
        binding.imgCamera.setImageResource(
            if (status) {
                R.drawable.main_ic_camera_on
            } else {
                R.drawable.main_ic_camera_off
            }
        )
        return this
    }

    fun setEntryVisible(visible: Boolean): FdmPrinterVideoEntryView {
        // GONE rather than INVISIBLE, so a hidden entry takes no space in its parent.
        visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
