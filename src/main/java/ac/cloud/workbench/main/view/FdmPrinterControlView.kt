/*
 * Inflates a fixed layout into this FrameLayout and passes clicks on the inflated root to a
 * callback that can be replaced at any time.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.databinding.LayoutFdmPrinterControlViewBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class FdmPrinterControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFdmPrinterControlViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var onClickAction: (() -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            onClickAction?.invoke()
        }
    }

    /**
     * Returns this for chaining; passing null keeps the click listener in place but makes clicks
     * do nothing.
     */
    fun onRootClick(function: (() -> Unit)?): FdmPrinterControlView {
        onClickAction = function
        return this
    }
}
