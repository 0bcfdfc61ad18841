/*
 * A rounded description block with an arrow button beside it: the constructors inflate the layout
 * and wire the arrow, and setDescription renders text and then sets the arrow's visibility from
 * the render callback's boolean. The arrow's tag carries shared state between the two paths. A
 * click toggles the text and records GONE in the tag, and every later setDescription restores that
 * value instead of using the callback result.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ModelDetailExpandableViewBinding
import ac.cloud.common.ext.resolveColor as colorOf
import dimen.dp
import dimen.dpFloat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import drawable.createGradientDrawable as shape

open class ModelDetailExpandableView : ConstraintLayout {

    /**
     * Set once by initViews from every constructor, so later code reaches it only through safe
     * calls.
     */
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
     * Gives each corner a 50dp radius and padding of 6dp top and bottom and 12dp left and right,
     * truncating the float pixel values to whole pixels.
     */
    private fun createBackground(): GradientDrawable = shape {
        setSolidColor(colorOf(ac.cloud.uikit.R.color.color_F5F5F6))
        corners {
            topLeft = (dp(50f)).toFloat()
            topRight = (dp(50f)).toFloat()
            bottomRight = (dp(50f)).toFloat()
            bottomLeft = (dp(50f)).toFloat()
        }
        padding {
            top = (6f.dpFloat()).toInt()
            bottom = (6f.dpFloat()).toInt()
            left = (12f.dpFloat()).toInt()
            right = (12f.dpFloat()).toInt()
        }
    }

    private fun initViews() {
        // Inflating with this as root attaches the layout's children directly to this view, and
        // bind then looks them up.
        binding = ModelDetailExpandableViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.model_detail_expandable_view, this)
        )
        binding?.apply {
            tvArrowDown.background = createBackground()

            // Expanding hides the arrow for good; the tag remembers the forced visibility
            tvArrowDown.setOnClickListener {
                etvDes.toggle()
                tvArrowDown.visibility = View.GONE
                tvArrowDown.tag = View.GONE
            }
        }
    }

    fun setDescription(des: String) {
        binding?.etvDes?.renderView(des) {
            binding?.tvArrowDown?.run {
                // A null tag means the arrow has never been clicked, so the callback result
                // decides visibility 200 ms later.
                if (tag == null) {
                    ACLogUtil.getLogd("model_detail_exp tag1: ${it}")
                    postDelayed({
                        binding?.tvArrowDown?.visibility = if (it) View.VISIBLE else View.GONE
                    }, 200L)
                } else {
                    ACLogUtil.getLogd("model_detail_exp tag2: ${it}")
                    // The tag only ever holds View.GONE from the click handler, so re-rendering
                    // keeps a once-expanded arrow hidden.
                    visibility = tag as Int
                }
            }
        }
    }
}
