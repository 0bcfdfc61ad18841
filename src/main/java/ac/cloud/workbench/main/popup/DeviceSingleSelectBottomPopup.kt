/*
 * Bottom popup listing options under a title, with one preselected. The option whose value equals
 * selectedValue is preselected, otherwise the first one. Tapping a row only moves the highlight in
 * DeviceSingleSelectAdapter. Confirm reports the highlighted item to the listener and dismisses,
 * and cancel just dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.ScreenOffTimeItemBean
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainBottomSingleSelectPopupBinding
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 单选弹窗（点击弹出选择面板）。
 * 纯视图层 — 业务数据由调用方通过 [setOnConfirmListener] 回调感知。
 */
class DeviceSingleSelectBottomPopup(
    context: Context,
    private val title: String,
    private val options: List<ScreenOffTimeItemBean>,
    private val selectedValue: Int? = null,
) : BaseBottomPopup(context) {

    private val adapter = DeviceSingleSelectAdapter()
    private var binding: MainBottomSingleSelectPopupBinding? = null
    private var confirmListener: ((ScreenOffTimeItemBean) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.main_bottom_single_select_popup

    override fun onCreate() {
        super.onCreate()
        val b = MainBottomSingleSelectPopupBinding.bind(popupImplView)
        binding = b

        b.tvTitle.text = title
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = adapter
        // Example: values 15, 30, 60 with selectedValue 30 give index 1; 45 finds nothing (-1) and
        // falls back to 0; null also gives 0.
        adapter.submitList(
            options,
            selectedIndex = if (selectedValue == null) 0
            else options.indexOfFirst { it.value == selectedValue }.takeIf { it >= 0 } ?: 0,
        )
        adapter.setOnItemClickListener { _, _, position ->
            // 选中点击项
            adapter.updateSelection(position)
        }

        b.tvCancel.setOnClickListener { dismiss() }
        b.tvConfirm.setOnClickListener {
            // With no options there is no selected item, so the listener is skipped but the popup
            // still closes.
            adapter.getSelectedItem()?.let { confirmListener?.invoke(it) }
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: (ScreenOffTimeItemBean) -> Unit) {
        confirmListener = listener
    }
}
