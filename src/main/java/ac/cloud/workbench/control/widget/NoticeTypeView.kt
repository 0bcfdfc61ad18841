/*
 * A two-option toggle between "only notice" (value 2) and "pause print" (value 1). A tap on either
 * button goes through selectNoticeType, which ignores a repeat of the stored value and otherwise
 * calls applyNoticeType. applyNoticeType normalises the value, restyles both buttons and calls the
 * listener if asked to. Callers can use applyNoticeType with notify false to set the state without
 * a callback.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ViewNoticeTypeBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * 通知样式选择控件，使用简化左右按钮样式展示两项通知类型。
 */
class NoticeTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNoticeTypeBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_notice_type, this, true)
    )

    private var noticeTypeListener: ((Int) -> Unit)? = null

    /**
     * Starts as pause print. Outside code can read it, but it is written only by applyNoticeType,
     * so it always holds 1 or 2.
     */
    var noticeType: Int = NOTICE_TYPE_PAUSE_PRINT
        private set

    init {
        bindClicks()
        // Styles both buttons for the default value before any selection is made.
        refreshButtons()
    }

    /**
     * 设置当前通知样式，与当前值不同时更新并通知监听。
     *
     * @param type 目标通知样式。
     */
    fun selectNoticeType(type: Int) {
        // Compares the raw request, not the normalised value. With the current value 2 and a
        // request of 5, the check passes, the value normalises to 2 and the listener still fires
        // with 2.
        if (noticeType == type) {
            return
        }
        applyNoticeType(requestType = type, notify = true)
    }

    /**
     * 绑定左右按钮点击事件。
     */
    private fun bindClicks() {
        binding.noticeOnlyButton.setOnClickListener { onNoticeOnlyClick() }
        binding.pausePrintButton.setOnClickListener { onPausePrintClick() }
    }

    /**
     * 选中“仅通知”。
     */
    private fun onNoticeOnlyClick() {
        selectNoticeType(NOTICE_TYPE_ONLY_NOTICE)
    }

    /**
     * 选中“通知并暂停打印”。
     */
    private fun onPausePrintClick() {
        selectNoticeType(NOTICE_TYPE_PAUSE_PRINT)
    }

    /**
     * 刷新左右按钮选中态和文字颜色。
     */
    private fun refreshButtons() {
        styleOption(binding.noticeOnlyButton, noticeType == NOTICE_TYPE_ONLY_NOTICE)
        styleOption(binding.pausePrintButton, noticeType == NOTICE_TYPE_PAUSE_PRINT)
    }

    /**
     * 将请求值规整为合法的通知样式，非“通知并暂停打印”的值均视为“仅通知”。
     *
     * @param currentType 请求的通知样式。
     * @return 规整后的通知样式。
     */
    private fun oppositeType(currentType: Int): Int {
        // For example, 1 stays 1, while 2, 0 or 7 all become 2.
        return if (currentType == NOTICE_TYPE_PAUSE_PRINT) {
            NOTICE_TYPE_PAUSE_PRINT
        } else {
            NOTICE_TYPE_ONLY_NOTICE
        }
    }

    /**
     * 应用通知样式并同步页面展示与业务回调。
     *
     * @param requestType 请求的通知样式。
     * @param notify 是否触发切换监听。
     */
    fun applyNoticeType(requestType: Int, notify: Boolean) {
        noticeType = oppositeType(requestType)
        refreshButtons()
        // This method does not check for equality, so calling it with the current type and notify
        // true still invokes the listener.
        if (notify) {
            noticeTypeListener?.invoke(noticeType)
        }
    }

    /**
     * 根据按钮位置和选中态设置对应背景与文字颜色。
     *
     * @param button 当前按钮。
     * @param selected 当前是否选中。
     */
    private fun styleOption(button: TextView, selected: Boolean) {
        // Identity with the left button picks the left-shaped backgrounds. Any other button gets
        // the right-shaped ones.
        val isLeft = button === binding.noticeOnlyButton
        val backgroundRes = if (selected) {
            if (isLeft) R.drawable.notice_type_option_left_selected_bg else R.drawable.notice_type_option_right_selected_bg
        } else {
            if (isLeft) R.drawable.notice_type_option_left_unselected_bg else R.drawable.notice_type_option_right_unselected_bg
        }
        // The selected option gets white text on its selected background, and the other option
        // gets grey text.
        val textColorRes = if (selected) R.color.white else R.color.color_909399

        button.setBackgroundResource(backgroundRes)
        button.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    /**
     * 设置通知样式切换监听。
     *
     * @param listener 切换后的回调，传入新的通知样式值。
     */
    fun setOnNoticeTypeChangeListener(listener: (Int) -> Unit) {
        noticeTypeListener = listener
    }

    companion object {
        const val NOTICE_TYPE_ONLY_NOTICE = 2
        const val NOTICE_TYPE_PAUSE_PRINT = 1
    }
}
