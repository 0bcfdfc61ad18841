/*
 * Enables or disables an optional toolbar button, bottom button and wifi button according to
 * whether every registered text view holds non-empty text. The setters store the target views and
 * return the helper for chaining. addViews registers this watcher on each text view and evaluates
 * once, and every later edit re-runs the check over the whole list. removeAllViews detaches this
 * watcher and forgets the text views.
 */
package ac.cloud.common.utils

import ac.cloud.common.R
import ac.cloud.common.R.color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.AppContext

/**
 * 编辑监听--逻辑处理类
 * 1.所有输入框已填写 则按钮可点击
 * 2.任一输入框未填写 则按钮不可点击
 */
class CommonTextWatcherHelper : TextWatcher {

    private var btnView: View? = null
    private var wifiBtn: View? = null
    private var mainView: View? = null
    private var toolbarBtn: TextView? = null

    /**
     * Text views whose content is checked; filled by addViews and emptied by removeAllViews.
     */
    private val editViewList = ArrayList<TextView>()

    fun setToolbarBtn(btn: TextView?): CommonTextWatcherHelper {
        this.toolbarBtn = btn
        return this
    }

    /**
     * 设置底部button view
     */
    fun setButtonView(view: View?): CommonTextWatcherHelper {
        this.btnView = view
        return this
    }

    /**
     * 设置wifi按钮
     */
    fun setWifiButtonView(view: View?): CommonTextWatcherHelper {
        this.wifiBtn = view
        return this
    }

    /**
     * 设置mainView
     */
    fun setTargetView(view: View?): CommonTextWatcherHelper {
        this.mainView = view
        return this
    }

    /**
     * 添加编辑监听--可以同时添加多个
     */
    fun addViews(vararg editViews: TextView) {
        if (editViews.isEmpty()) return
        for (item in editViews) {
            item.addTextChangedListener(this)
            editViewList.add(item)
        }
        // Applies the starting state right away, so fields that are already empty disable the
        // buttons before any typing.
        afterTextChanged(null)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editViewList.isEmpty()) return
        // The edited text is ignored; the first view whose text is null or empty makes the result
        // disabled, while text of only spaces counts as filled.
        var result = editViewList.firstOrNull {
            val text: String? = it.text?.toString()
            text.isNullOrEmpty()
        }
        if (result != null) {
            setEnabled(false)
            return
        } else setEnabled(true)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * 按钮是否可以点击
     */
    private fun setEnabled(isEnable: Boolean) {
        if (mainView != null) {
            // When a target view is set and its enabled state already equals the request, the
            // buttons are left untouched.
            if (isEnable == mainView!!.isEnabled) return
        }
        if (isEnable) {
            toolbarBtn?.isEnabled = true
            toolbarBtn?.setBackgroundResource(R.drawable.common_toolbar_selector)
            toolbarBtn?.setTextColor(ContextCompat.getColor(AppContext.getAppContext(), color.color_white))
            btnView?.isEnabled = true
            btnView?.setBackgroundResource(R.drawable.common_selector)
            wifiBtn?.isEnabled = true
            wifiBtn?.setBackgroundResource(R.drawable.common_selector)

        } else {
            toolbarBtn?.isEnabled = false
            toolbarBtn?.setTextColor(ContextCompat.getColor(AppContext.getAppContext(), color.forget_pwd_color))
            toolbarBtn?.setBackgroundResource(R.drawable.common_toolbar_unselector)

            btnView?.isEnabled = false
            btnView?.setBackgroundResource(R.drawable.common_un_selector)

            wifiBtn?.isEnabled = false
            wifiBtn?.setBackgroundResource(R.drawable.common_wifi_un_selector)
        }
    }

    /**
     * 移除所有Watcher
     */
    fun removeAllViews() {
        if (editViewList.isEmpty()) return
        for (item in editViewList) {
            item.removeTextChangedListener(this)
        }
        // With the list empty, later afterTextChanged calls return early and leave the buttons in
        // their last state.
        editViewList.clear()
    }
}
