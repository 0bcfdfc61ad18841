/*
 * A rounded card that inflates the firmware-update tips layout into itself, gives the update
 * button a light translucent rounded fill, and passes taps on its two buttons to callbacks
 * supplied by the caller. The binding is lazy, so the layout is inflated the first time the
 * binding is read. In edit mode, the init block only reads the binding to inflate the layout, and
 * skips styling and click wiring. The chaining setters can be called before or after init, because
 * each click reads the current callback field.
 */
package ac.cloud.workbench.main.view

import ac.cloud.common.ext.resolveColor as colorOf
import dimen.dpToPx
import dimen.dpToPxInt
import ac.cloud.common.ext.loadDrawable as drawableOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutFirmwareUpdateTipsViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.ColorUtils
import drawable.createGradientDrawable as shape

/**
 * 固件升级提示组件
 */
class FirmwareUpdateTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // region View Binding
    private val binding by lazy {
        // Inflating with this view as the root attaches the layout's children directly to this
        // RelativeLayout, and bind then finds them there.
        LayoutFirmwareUpdateTipsViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_firmware_update_tips_view, this)
        )
    }
    // endregion

    // region Listener
    private var onPrimaryClickListener: (() -> Unit)? = null
    private var onSecondaryClickListener: (() -> Unit)? = null
    // endregion

    init {
        if (!isInEditMode) {
            initViews()
        } else {
            // 编辑模式下仅加载布局
            binding
        }
    }

    // region Init Operation
    fun initViews() {
        background = drawableOf(R.drawable.common_bg_round_12)
        // 升级按钮样式
        binding.gotoUpdate.background = shape {
            // An alpha of 26 out of 255 leaves the blue at about 10% opacity, so the button gets
            // only a faint tint.
            setSolidColor(ColorUtils.setAlphaComponent(colorOf(R.color.color_0075ff), 26))
            setCornerRadius(dpToPx(12f).toFloat())
            padding {
                left = dpToPxInt(9f)
                right = dpToPxInt(9f)
                top = dpToPxInt(3f)
                bottom = dpToPxInt(3f)
            }
        }
        // 事件绑定
        binding.closeUpdate.setOnClickListener { onPrimaryClickListener?.invoke() }
        // The close button above fires the primary callback and the update button fires the
        // secondary one. A null callback makes the tap do nothing.
        binding.gotoUpdate.setOnClickListener { onSecondaryClickListener?.invoke() }
    }
    // endregion

    // region Interface Function
    fun setOnPrimaryClick(listener: (() -> Unit)?): FirmwareUpdateTipsView {
        // Returns this so both setters can be chained, and passing null clears the handler.
        onPrimaryClickListener = listener
        return this
    }

    fun setOnSecondaryClick(listener: (() -> Unit)?): FirmwareUpdateTipsView {
        onSecondaryClickListener = listener
        return this
    }
    // endregion
}
