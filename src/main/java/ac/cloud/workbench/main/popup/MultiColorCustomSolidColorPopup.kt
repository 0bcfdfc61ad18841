/*
 * Shows a bottom popup where the user picks one solid color and saves it as a color group request.
 * The color wheel only feeds the brightness slider, and the slider listener is the only place that
 * changes selectedColor, updates the preview and rewrites the hex field. Typed hex text goes the
 * other way: once it parses, it pushes the color into the wheel or slider. The isSyncingColorText
 * flag stops these two directions from triggering each other. A global layout listener resizes the
 * scroll area as the keyboard changes the visible frame, and it is removed on dismiss.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import dimen.dpToPxFloat
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.request.AddUserColorGroupRequest
import ac.cloud.workbench.main.databinding.PopupMultiColorCustomSolidColorBinding
import ac.cloud.workbench.main.view.toColor
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.lxj.xpopup.util.XPopupUtils
import color.ColorConverter

/**
 * @description 多色自定义实色色盘弹窗。
 */
@SuppressLint("ViewConstructor")
class MultiColorCustomSolidColorPopup(
    context: Context,
    private val editColorItem: MultiColorItemColorBean? = null,
    private val onSaveClick: (AddUserColorGroupRequest, () -> Unit) -> Unit
) : BaseBottomPopup(context) {

    /**
     * Computed once at construction as 80% of the app height, for example 2000 px gives 1600 px.
     * It serves both as the popup's max height and as the cap in the keyboard-aware layout
     * listener.
     */
    private val popupMaxHeight: Int = (XPopupUtils.getAppHeight(context) * 0.8f).toInt()
    /**
     * Only the brightness slider listener changes this value, and createSaveRequest reads it.
     */
    private var selectedColor = DEFAULT_SELECTED_COLOR
    /**
     * Set to true around every programmatic write to etHexColor so that afterTextChanged ignores
     * it. Without it, a slider change would rewrite the text, which would then re-drive the
     * slider.
     */
    private var isSyncingColorText = false
    /**
     * Kept so that onDismiss can unregister the same listener instance.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getImplLayoutId(): Int = R.layout.popup_multi_color_custom_solid_color

    override fun getMaxHeight(): Int = popupMaxHeight

    override fun onCreate() {
        super.onCreate()
        val binding = PopupMultiColorCustomSolidColorBinding.bind(popupImplView)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener {
            // The caller receives a callback that dismisses the popup, so the popup stays open
            // until the caller invokes it.
            onSaveClick(createSaveRequest()) { dismiss() }
        }
        binding.etHexColor.filters = arrayOf(
            InputFilter.LengthFilter(MAX_HEX_INPUT_LENGTH),
            InputFilter { source, start, end, dest, dstart, dend ->
                filterHexColorInput(source, start, end, dest, dstart, dend)
            }
        )
        // Listeners are attached before bindEditColor runs, so the edit color passes through the
        // slider listener and fills selectedColor, the preview and the hex text.
        bindPopupHeightLimit(binding)
        preventInitialKeyboard(binding)
        binding.brightnessSlider.setOnColorChangedListener { color ->
            selectedColor = color
            bindSelectedColor(binding, color)
            isSyncingColorText = true
            // Any leading '#' is removed because the field only accepts hex digits.
            binding.etHexColor.setText(ColorConverter.toHexString(color).removePrefix("#"))
            binding.etHexColor.setSelection(binding.etHexColor.text?.length ?: 0)
            isSyncingColorText = false
        }
        // Picking on the wheel only resets the slider's hue. selectedColor is updated later,
        // through the slider listener.
        binding.colorWheel.setOnColorSelectedListener { color ->
            binding.brightnessSlider.setHueAndReset(color, true)
        }
        binding.etHexColor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // If the text needs normalizing, it is rewritten under the guard and this pass returns
            // without parsing it.
            override fun afterTextChanged(s: Editable?) {
                if (isSyncingColorText) return
                val normalized = normalizeHexInput(s?.toString())
                if (normalized != s?.toString()) {
                    isSyncingColorText = true
                    binding.etHexColor.setText(normalized)
                    binding.etHexColor.setSelection(binding.etHexColor.text?.length ?: 0)
                    isSyncingColorText = false
                    return
                }
                // Partial input that is not exactly six characters returns null here, which leaves
                // the current color unchanged.
                val color = parseHexColor(s?.toString()) ?: return
                syncColorFromHexInput(binding, color)
            }
        })
        binding.etHexColor.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etHexColor.clearFocus()
                true
            } else {
                false
            }
        }
        bindEditColor(binding)
    }

    override fun onDismiss() {
        // The listener is removed before super.onDismiss so it no longer resizes views after the
        // popup closes.
        globalLayoutListener?.let { listener ->
            popupImplView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        globalLayoutListener = null
        super.onDismiss()
    }

    private fun bindSelectedColor(binding: PopupMultiColorCustomSolidColorBinding, color: Int) {
        val opaqueColor = toOpaqueColor(color)
        binding.vSelectedColor.background = toSelectedColorBackground(opaqueColor)
    }

    /**
     * The edit color has its alpha stripped. If there is no edit item or no color, the default
     * color stays.
     */
    private fun bindEditColor(binding: PopupMultiColorCustomSolidColorBinding) {
        val color = editColorItem?.toColor()?.let(::toOpaqueColor) ?: return
        syncColorFromHexInput(binding, color)
    }

    private fun preventInitialKeyboard(binding: PopupMultiColorCustomSolidColorBinding) {
        // Focus is moved to contentLayout so that etHexColor does not take focus on open. The hide
        // call is posted so that it runs once the view has a window token.
        binding.contentLayout.requestFocus()
        binding.etHexColor.clearFocus()
        binding.etHexColor.post {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(binding.etHexColor.windowToken, 0)
        }
    }

    private fun bindPopupHeightLimit(binding: PopupMultiColorCustomSolidColorBinding) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            popupImplView.getWindowVisibleDisplayFrame(visibleFrame)
            // The visible frame shrinks when the keyboard is shown. For example, 1000 px gives 800
            // px, capped at popupMaxHeight, and minus a 200 px header leaves 600 px. That result
            // is floored at 180dp.
            val keyboardLimitedHeight = (visibleFrame.height() * 0.8f).toInt()
                .coerceAtMost(popupMaxHeight)
            val scrollHeight = (
                keyboardLimitedHeight - binding.headerContainer.height
                ).coerceAtLeast(MIN_SCROLL_HEIGHT_DP.dpToPxFloat().toInt())
            // Content measuring 500 px fits in 600 px, so it keeps WRAP_CONTENT; content measuring
            // 900 px is fixed to 600 px and scrolls.
            val targetScrollHeight = if (
                (binding.scrollContent.getChildAt(0)?.measuredHeight ?: 0) <= scrollHeight
            ) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                scrollHeight
            }
            // Reassigning layoutParams requests a new layout, which fires this listener again, so
            // the height is only set when it actually changes.
            if (binding.scrollContent.layoutParams.height != targetScrollHeight) {
                binding.scrollContent.layoutParams = binding.scrollContent.layoutParams.apply {
                    height = targetScrollHeight
                }
            }
        }
        globalLayoutListener = listener
        popupImplView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Runs the listener once after the current layout pass so the limit is applied from the
        // start.
        popupImplView.post { listener.onGlobalLayout() }
    }

    private fun syncColorFromHexInput(binding: PopupMultiColorCustomSolidColorBinding, color: Int) {
        // If the wheel accepts the color, the slider's hue is reset from it; otherwise the color
        // is set on the slider directly.
        if (binding.colorWheel.selectColor(color)) {
            binding.brightnessSlider.setHueAndReset(color, true)
        } else {
            binding.brightnessSlider.selectedColor = color
        }
    }

    private fun normalizeHexInput(input: String?): String {
        // For example, "#a1b2c3d" becomes "A1B2C3".
        return input.orEmpty()
            .filter { it in '0'..'9' || it in 'A'..'F' || it in 'a'..'f' }
            .take(MAX_HEX_INPUT_LENGTH)
            .uppercase()
    }

    private fun filterHexColorInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Characters are accepted one by one, each checked against dest with the replaced range
        // swapped for the accepted characters plus the candidate. For example, with dest "A1B2"
        // and "c3d4" pasted at the end, "C3" is kept and "D" and "4" are dropped because they
        // would exceed six. An empty result rejects the edit.
        val filtered = StringBuilder().apply {
            for (index in start until end) {
                val char = source[index].uppercaseChar()
                val isHexChar = char in '0'..'9' || char in 'A'..'F'
                if (!isHexChar) continue
                if (isValidHexInput(dest.replaceRange(dstart, dend, "$this$char").toString())) {
                    append(char)
                }
            }
        }
        return filtered
    }

    private fun isValidHexInput(input: String): Boolean {
        return input.length <= MAX_HEX_INPUT_LENGTH
    }

    private fun parseHexColor(input: String?): Int? {
        val hex = input
            ?.replace(" ", "")
            ?.takeIf { it.length == HEX_COLOR_LENGTH }
            ?: return null
        // parseColor throws on invalid text, and that failure is turned into null. Six hex digits
        // give an opaque color.
        return runCatching { Color.parseColor("#$hex") }.getOrNull()
    }

    private fun toOpaqueColor(color: Int): Int {
        // Color.rgb always sets alpha to 255, so any alpha in the input is dropped.
        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
    }

    private fun toSelectedColorBackground(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = SELECTED_COLOR_RADIUS_DP.dpToPxFloat()
            setColor(color)
        }
    }

    private fun createSaveRequest(): AddUserColorGroupRequest {
        // A single opaque hex color of selectedColor is sent, with fixed type and status values.
        return AddUserColorGroupRequest(
            type = 1,
            status = 0,
            colors = listOf(ColorConverter.toHexString(toOpaqueColor(selectedColor)))
        )
    }

    companion object {
        /**
         * Parsing needs exactly HEX_COLOR_LENGTH characters, while input is capped at
         * MAX_HEX_INPUT_LENGTH; both are six.
         */
        private const val HEX_COLOR_LENGTH = 6
        private const val MAX_HEX_INPUT_LENGTH = 6
        private const val DEFAULT_SELECTED_COLOR: Int = -12082436
        private const val MAX_POPUP_HEIGHT_RATIO: Float = 0.8f
        private const val MIN_SCROLL_HEIGHT_DP: Float = 180f
        private const val SELECTED_COLOR_RADIUS_DP: Float = 20f
    }
}
