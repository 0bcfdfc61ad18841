/*
 * A three-zone touch selector: a press on the left, middle or right third of the view's width
 * picks control parameter 0, 1 or 2. It then shows only the matching one of three child views and
 * hides the others. onTouchEvent sets parameterType and then calls updateViewVisibility, which
 * reads it, while touchEnabled gates the selection.
 */
package ac.cloud.workbench.main.rclayout

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainLayoutControlParameterSettingBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class PrinterControlParameterSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init from the inflated layout and read only through safe calls.
     */
    var binding: MainLayoutControlParameterSettingBinding? = null

    //控制参数种类
    var parameterType = 0


    //控制此View是否响应触摸
    var touchEnabled: Boolean = true

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.main_layout_control_parameter_setting, this, true)
        // Inflating with attachToRoot true adds the layout's views as children and returns this
        // view itself, so bind finds the child views under it.
        binding = MainLayoutControlParameterSettingBinding.bind(inflate)

    }

    /**
     * Maps parameterType to which of the three parameter views is VISIBLE; INVISIBLE keeps the
     * hidden views' layout space. Values other than 0, 1 or 2 leave every visibility unchanged.
     */
    fun updateViewVisibility() {
        when (parameterType) {
            0 -> {
                binding?.parameterOne?.visibility = View.VISIBLE
                binding?.parameterTwo?.visibility = View.INVISIBLE
                binding?.parameterThree?.visibility = View.INVISIBLE
            }
            1 -> {
                binding?.parameterOne?.visibility = View.INVISIBLE
                binding?.parameterTwo?.visibility = View.VISIBLE
                binding?.parameterThree?.visibility = View.INVISIBLE
            }
            2 -> {
                binding?.parameterOne?.visibility = View.INVISIBLE
                binding?.parameterTwo?.visibility = View.INVISIBLE
                binding?.parameterThree?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val action = event.x
                    // Zones use integer division. With width 300, x in [0,100) gives 0 and x in
                    // [100,200) gives 1; anything else, including x of 200 or more, gives 2.
                    if (action >= 0 && action < width / 3) {
                        parameterType = 0
                    } else if (action >= width / 3 && action < width * 2 / 3) {
                        parameterType = 1
                    } else {
                        parameterType = 2
                    }

                    updateViewVisibility()
                }
            }
        }
        // Returns true even when touchEnabled is false or the action is not ACTION_DOWN, so this
        // view consumes every touch event it receives.
        return true
    }
}
