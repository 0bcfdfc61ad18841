package ac.cloud.modelbase.model.view

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelDetailExpandableViewBinding
import ac.cloud.uikit.ext.colorOf
import dimen.dp
import dimen.dpFloat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import shapedsl.shape

/**
 * Detail block whose arrow button expands the description; once the user expands it, the arrow
 * stays hidden even when the text is re-rendered.
 */
open class ModelDetailExpandableView : ConstraintLayout {

    private var binding: ModelDetailExpandableViewBinding? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) :
            super(context, attributeSet, defStyle) {
        initViews()
    }

    /**
     * Drawable padding of 6 dp vertical and 12 dp horizontal becomes the arrow's padding when set
     * as its background.
     */
    private fun createBackground(): GradientDrawable = shape {
        solidColor(colorOf(ac.cloud.uikit.R.color.color_F5F5F6))
        corners {
            topStart = dp(50f)
            topEnd = dp(50f)
            bottomEnd = dp(50f)
            bottomStart = dp(50f)
        }
        padding {
            top = 6f.dpFloat()
            bottom = 6f.dpFloat()
            start = 12f.dpFloat()
            end = 12f.dpFloat()
        }
    }

    private fun initViews() {
        // Inflating with this as root attaches the layout to this view, so bind() gets the merged
        // hierarchy.
        binding = ModelDetailExpandableViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.model_detail_expandable_view, this)
        )
        binding?.apply {
            arrowDown.background = createBackground()

            // Expanding hides the arrow for good; the tag remembers the forced visibility
            arrowDown.setOnClickListener {
                description.toggle()
                arrowDown.visibility = View.GONE
                arrowDown.tag = View.GONE
            }
        }
    }

    fun setDescription(des: String) {
        binding?.description?.renderView(des) {
            binding?.arrowDown?.run {
                // A null tag means the user never expanded, so the render callback's flag decides
                // visibility, applied 200 ms later.
                if (tag == null) {
                    ACLogUtil.getLogd("model_detail_exp tag1: ${it}")
                    postDelayed({
                        binding?.arrowDown?.visibility = if (it) View.VISIBLE else View.GONE
                    }, 200L)
                } else {
                    ACLogUtil.getLogd("model_detail_exp tag2: ${it}")
                    // Only the click listener sets the tag, always to an Int, so this cast holds.
                    visibility = tag as Int
                }
            }
        }
    }
}
