/*
 * Shows printer files in a bottom popup with two tabs bound to a view pager, at most half the
 * screen high. onCreate hands printer_id to the pager setup once, so setPrinterId must be called
 * before the popup is created; later changes do not reach the pages. The popup dismisses on its
 * close button or when any fragment result arrives under the key "type" on the supplied fragment
 * manager. That result listener uses the popup as its lifecycle owner.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.bindMagicIndicator
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainLayoutPrinterFileManagerPopupBinding
import ac.cloud.workbench.main.utils.initPrinterFileManagerPopup

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager

import com.lxj.xpopup.core.BottomPopupView

import com.lxj.xpopup.util.XPopupUtils

/**
 * 打印机文件管理弹窗
 */
class PrinterFileManagerPopup constructor(
    context: Context,
    private val fragmentManager: FragmentManager
) : BottomPopupView(context) {

    /**
     * Stays 0 if setPrinterId is never called.
     */
    var printer_id = 0

    override fun getImplLayoutId(): Int {
        return R.layout.main_layout_printer_file_manager_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the height at half of the screen height, truncated to an int.
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from the layout returned by getImplLayoutId.
        val binding = MainLayoutPrinterFileManagerPopupBinding.bind(popupImplView)
        //注册代码块
        binding.viewPager.initPrinterFileManagerPopup(
            fragmentManager,
            lifecycle,
            printer_id
        )

        //绑定tab
        val tabs = arrayListOf(
            context.getString(R.string.main_printer_file_local),
            context.getString(R.string.main_printer_file_u),
        )
        binding.magicIndicator.bindMagicIndicator(binding.viewPager, tabs)
        //订阅结果，关闭弹窗
        fragmentManager.setFragmentResultListener(
            "type",
            this
        ) { requestKey: String, result: Bundle ->
            dismiss()
        }
        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }

    fun setPrinterId(printer_id: Int) {
        this.printer_id = printer_id
    }

}
