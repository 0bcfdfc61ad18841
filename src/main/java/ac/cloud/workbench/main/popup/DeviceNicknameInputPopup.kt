/*
 * Bottom popup for editing a name, prefilled with the given nickname and limited to
 * MAX_NICKNAME_LENGTH characters. A text watcher enables and recolours the confirm button only
 * while the trimmed text is non-empty. Confirm hands the field's text to the listener from
 * setOnConfirmListener and leaves the popup open. Cancel dismisses it. The listener is read at
 * click time, so it can be set before or after the popup is created.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.handleViewClick
import ac.cloud.uikit.databinding.CommonPrintingRenamePopupLayoutBinding
import ac.cloud.common.ext.resolveColor as resColor
import ac.cloud.common.ext.formatString as resString
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * 名称输入弹窗。
 *
 * 复用公共布局 [R.layout.common_printing_rename__popup_layout]：
 *   标题 R.string.main_print_name
 *   输入框 hint R.string.main_input_printer_name，最多 [MAX_NICKNAME_LENGTH] 字符
 *   确认取消按钮
 */
class DeviceNicknameInputPopup(
    context: Context,
    private val nickname: String
) : BaseBottomPopup(context) {

    companion object {
        /** 昵称最大长度 */
        const val MAX_NICKNAME_LENGTH = 30
    }

    /**
     * Stays null until setOnConfirmListener is called; confirm then does nothing beyond
     * handleViewClick.
     */
    private var confirmListener: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.common_printing_rename__popup_layout

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding = CommonPrintingRenamePopupLayoutBinding.bind(popupImplView)

        binding.tvTitle.text = resString(R.string.main_print_name)

        // 输入框初始化
        binding.etInput.apply {
            setText(nickname)
            // Puts the caret after the prefilled text so typing appends.
            setSelection(text?.length ?: 0)
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT
            // Typed or pasted input beyond 30 characters is cut off by the filter.
            filters = arrayOf(InputFilter.LengthFilter(MAX_NICKNAME_LENGTH))
            hint = resString(R.string.main_input_printer_name)
        }

        binding.tvClear.setOnClickListener {
            // Clearing fires the watcher below, which disables confirm.
            binding.etInput.setText("")
        }

        binding.tvConfirm.setOnClickListener {
            handleViewClick(binding.tvConfirm)
            // Passed as typed, surrounding spaces included; only the enable check trims.
            val name = binding.etInput.text.toString()
            confirmListener?.invoke(name)
            // 确认后不自动关闭弹窗
        }

        binding.tvCancel.setOnClickListener {
            handleViewClick(binding.tvCancel)
            dismiss()
        }

        // The initial setText ran before the watcher was attached, so the starting state has to be
        // computed here from the nickname.
        updateSaveButtonEnabled(binding.tvConfirm, nickname.trim().isNotEmpty())
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonEnabled(binding.tvConfirm, s?.toString()?.trim().orEmpty().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * 设置确认回调。
     *
     * @param listener 用户确认后，输入框当前文本作为新昵称回调。
     */
    fun setOnConfirmListener(listener: (String) -> Unit) {
        confirmListener = listener
    }

    /**
     * Enabling and colour move together, so a disabled button also looks muted.
     */
    private fun updateSaveButtonEnabled(view: TextView, enabled: Boolean) {
        view.isEnabled = enabled
        view.setTextColor(if (enabled) resColor(R.color.colorPrimary) else resColor(R.color.color_50_textColor))
    }
}
