/*
 * Lists print options, each with a name, an optional description and a switch. The switch edits
 * isOpen directly on the item, storing 1 or 0, so the data list passed in carries the user's
 * choices.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintParamsItemBinding
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 开始打印参数列表
 */
class StartPrintParamsAdapter(data: MutableList<OptionsListBean>) : BaseQuickAdapter<OptionsListBean, BaseViewHolder>(
    R.layout.file_start_print_params_item,data) {
    override fun convert(holder: BaseViewHolder, item: OptionsListBean) = FileStartPrintParamsItemBinding.bind(holder.itemView).run {
        title.text = item.function_name
        tips.text = item.function_des
        // An empty function_des hides the tips view instead of leaving a blank line.
        tips.isVisible = item.function_des.isNotEmpty()
        // Only the value 1 shows as checked; 0 or any other value shows as off.
        singleOpenSwitch.isChecked = item.isOpen == 1
        // 更新开关状态
        singleOpenSwitch.setOnCheckedChangeListener { _, isChecked ->
            item.isOpen = if (isChecked) 1 else 0
        }
    }
}
