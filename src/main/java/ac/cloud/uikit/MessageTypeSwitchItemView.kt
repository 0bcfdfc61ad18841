/*
 * Builds one settings row with a title, an optional description and a switch, styled by the
 * constructor's viewType. The init block inflates the layout and picks the background and divider
 * once, so viewType must be set at creation and cannot change later. setItem then fills the text
 * and switch state and wires the callback. The create*Background methods supply the white
 * drawables, and their corner sets decide how neighbouring rows join visually.
 */
package ac.cloud.uikit

import ac.cloud.uikit.databinding.ItemMessageSwitchViewLayoutBinding
import ac.cloud.common.widget.AnySwitchView
import dimen.dp
import dimen.dpCorner
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import drawable.createGradientDrawable as shape
import ac.cloud.common.ext.resolveColor

/**
 * Lint is silenced because the only constructor takes viewType, so this view cannot be inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class MessageTypeSwitchItemView(context: Context, private val viewType: Int) :
    ConstraintLayout(context) {

    /**
     * Null only until init runs; every later access still goes through safe calls.
     */
    private var binding: ItemMessageSwitchViewLayoutBinding? = null

    init {
        applyViewType()
    }

    /**
     * 根据 ViewType 加载不同样式
     */
    private fun applyViewType() {
        // inflate with this as root attaches the layout's views to this view, and bind then looks
        // the child views up by id.
        binding = ItemMessageSwitchViewLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_message_switch_view_layout, this)
        )
        // 0 gives a fully rounded block with a 20dp top gap; 1 rounds the top corners with a 10dp
        // gap and shows the divider; 2 rounds the bottom corners and keeps the parent's layout
        // params; any other value is square and shows the divider.
        when (viewType) {
            0 -> {
                // These are LinearLayout params, so the margin takes effect when the parent is a
                // LinearLayout.
                val layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 20f.dp, 0, 0)
                binding?.root?.layoutParams = layoutParams

                // 设置背景
                binding?.tvFunctionTitle?.background = createRoundedBackground()

                // 隐藏分割线
                binding?.lineSplit?.visibility = GONE
            }

            1 -> {
                val layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 10f.dp, 0, 0)
                binding?.root?.layoutParams = layoutParams

                // 设置背景
                binding?.tvFunctionTitle?.background = createRightRoundedBackground()

                // 显示分割线
                binding?.lineSplit?.visibility = VISIBLE
            }

            2 -> {
                // 设置背景
                binding?.tvFunctionTitle?.background = createLeftRoundedBackground()

                // 隐藏分割线
                binding?.lineSplit?.visibility = GONE
            }

            else -> {
                // 纯背景
                binding?.tvFunctionTitle?.background = createPlainBackground()

                // 显示分割线
                binding?.lineSplit?.visibility = VISIBLE
            }
        }
    }

    /**
     * switchState 1 means checked; any other value, such as 0 or 2, leaves the switch unchecked.
     */
    fun setItem(
        title: String,
        switchState: Int,
        des: String?,
        index: Int,
        callback: ((title: String, enable: Int, switchType: String, itemViewIndex: Int) -> Unit)?
    ) {
        binding?.tvFunctionTitle?.text = title

        // Only an empty string hides the description; null falls to the else branch, which shows
        // the view with null text.
        if (des != null && des.isEmpty()) {
            // 如果 Des 为空，隐藏控件
            binding?.tvFunctionDes?.visibility = GONE
        } else {
            binding?.tvFunctionDes?.text = des
            binding?.tvFunctionDes?.visibility = VISIBLE
        }

        // 设置 Switch 状态
        binding?.tvFunctionSwitch?.isChecked = (switchState == 1)

        // 隐藏右边的文本
        binding?.tvFunctionTitleValue?.visibility = View.GONE

        // 设置点击回调
        binding?.tvFunctionSwitch?.setOnCheckBeforeChangeListener(object :
            AnySwitchView.OnCheckedBeforeChangeListener {
            // Title and description are read from the views when the switch fires, not from the
            // arguments. The description text goes in the switchType slot, and a null callback
            // makes this a no-op.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                callback?.invoke(
                    binding?.tvFunctionTitle?.text.toString(),
                    if (isChecked) {
                        1
                    } else {
                        0
                    },
                    binding?.tvFunctionDes?.text.toString(),
                    index
                )
            }
        })
    }

    // 创建纯白色背景
    fun createPlainBackground(): GradientDrawable {
        // The 20dp padding on each side becomes the title view's padding once the drawable is set
        // as its background.
        return shape {
            setSolidColor(R.color.white.resolveColor())

            padding {
                left = 20f.dp
                right = 20f.dp
                top = 20f.dp
                bottom = 20f.dp
            }
        }
    }

    // 创建带圆角的左侧背景
    fun createLeftRoundedBackground(): GradientDrawable {
        // Rounds only the two bottom corners by 8dp and leaves the top pair square; type 2 uses
        // it.
        return shape {
            setSolidColor(R.color.white.resolveColor())

            corners {
                // 由外到内控制顺时针
                topLeft = 0f.dpCorner
                topRight = 0f.dpCorner
                bottomRight = 8f.dpCorner
                bottomLeft = 8f.dpCorner
            }

            padding {
                left = 20f.dp
                right = 20f.dp
                top = 20f.dp
                bottom = 20f.dp
            }
        }
    }

    // 创建圆角背景
    fun createRoundedBackground(): GradientDrawable {
        // Rounds all four corners by 8dp; type 0 uses it.
        return shape {
            setSolidColor(R.color.white.resolveColor())

            corners {
                // 由外到内控制顺时针
                topLeft = 8f.dpCorner
                topRight = 8f.dpCorner
                bottomRight = 8f.dpCorner
                bottomLeft = 8f.dpCorner
            }

            padding {
                left = 20f.dp
                right = 20f.dp
                top = 20f.dp
                bottom = 20f.dp
            }
        }
    }

    // 创建带圆角的右侧背景
    fun createRightRoundedBackground(): GradientDrawable {
        // Rounds only the two top corners by 8dp and leaves the bottom pair square; type 1 uses
        // it.
        return shape {
            setSolidColor(R.color.white.resolveColor())

            corners {
                // 由外到内控制顺时针
                topLeft = 8f.dpCorner
                topRight = 8f.dpCorner
                bottomRight = 0f.dpCorner
                bottomLeft = 0f.dpCorner
            }

            padding {
                left = 20f.dp
                right = 20f.dp
                top = 20f.dp
                bottom = 20f.dp
            }
        }
    }

    companion object {
    }
}
