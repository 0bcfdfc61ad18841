/*
 * Draws the comment entry bar at the bottom of the model detail page and passes taps on it to one
 * callback supplied by the caller. The two-argument constructor inflates the layout, gives the
 * input a rounded grey background and attaches the click handler to constraintLayout.
 * setClickCallback can be called at any time, because the handler reads the field on every tap
 * rather than capturing it.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelDetailCommentBottomLayoutBinding
import ac.cloud.uikit.R as UiR
import ac.cloud.common.ext.resolveColor as color
import dimen.dimen
import dimen.dp
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import drawable.createGradientDrawable as shape

class ModelDetailCommentBottomLayout : ConstraintLayout {
    private var clickCallback: (() -> Unit)? = null
    private var binding: ModelDetailCommentBottomLayoutBinding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }

    private fun initViews() {
        binding = ModelDetailCommentBottomLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.model_detail_comment_bottom_layout, this)
        )

        binding?.tvInput?.background = createBackground()

        binding?.constraintLayout?.setOnClickListener {
            onClick(it)
        }
    }

    /**
     * With no callback set, a tap does nothing.
     */
    private fun onClick(view: View) {
        clickCallback?.invoke()
    }

    private fun createBackground(): GradientDrawable {
        return shape {
            setSolidColor(color(UiR.color.color_F5F5F6))
            setCornerRadius((dp(8f)).toFloat())
            // The padding is held by the background drawable, 15 on the left and right and 12 on
            // the top and bottom, so the input text is inset by the shape itself.
            padding {
                left = dimen(15f)
                right = dimen(15f)
                top = dimen(12f)
                bottom = dimen(12f)
            }
        }
    }

    fun setClickCallback(block: (() -> Unit)?) {
        this.clickCallback = block
    }

}
