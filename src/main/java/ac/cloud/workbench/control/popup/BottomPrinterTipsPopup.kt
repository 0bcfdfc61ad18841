/*
 * A bottom sheet that inflates a fixed layout, binds it in onCreate and wires its close icon and
 * two buttons. Until onCreate runs, binding is null, so the setters called earlier do nothing. The
 * callbacks are read at click time, so they can be assigned at any point. Only the close icon
 * dismisses the popup; the buttons just run their callbacks.
 */
package ac.cloud.workbench.control.popup

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.PopupBottomPrinterTipsBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView

/**
 * 描述: 用代码创建popup弹窗
 */
@SuppressLint("ViewConstructor")
class BottomPrinterTipsPopup(
    context: Context
) : BottomPopupView(context) {
    var binding: PopupBottomPrinterTipsBinding? = null
    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_printer_tips
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to be set before setupListeners runs; otherwise every binding?. call there
        // is skipped and no click does anything.
        binding = PopupBottomPrinterTipsBinding.bind(popupImplView)
        setupListeners()
    }
    /**
     * 设置按钮是否显示： true 表示显示按钮，false 表示隐藏
     */
    fun setButtonsVisible(isShow: Boolean) {
        // INVISIBLE rather than GONE, so the hidden buttons still keep their layout space.
        binding?.btLeft?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding?.btRight?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 设置关闭图标是否显示 true 表示显示关闭图标，false 表示隐藏
     */
    fun setCloseIconVisible(isShow: Boolean) {
        binding?.ivClose?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 更新标题和内容文本
     */
    fun setTitleAndContent(title: String, content: String) {
        binding?.apply {
            tvTitle?.text = title
            tvContent?.text = content
        }
    }

    fun setupListeners() {

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // The left button fires confirmAction and leaves the popup open unless that callback
        // dismisses it.
        binding?.btLeft?.setOnClickListener {
            confirmAction?.invoke()
        }
        binding?.btRight?.setOnClickListener {
            cancelAction?.invoke()
        }
    }
}
