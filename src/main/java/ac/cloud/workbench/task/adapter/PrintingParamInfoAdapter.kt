/*
 * Binds each PrintingDetailsMiddle to a parameter-info row, showing its title as the name, temp as
 * the value and resId as the icon. It follows PrintingModelInfoAdapter but uses the parameter
 * layout and icon view.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskPrintingParamInfoItemBinding
import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrintingParamInfoAdapter(data: MutableList<PrintingDetailsMiddle>) :
    BaseQuickAdapter<PrintingDetailsMiddle, BaseViewHolder>(
        R.layout.task_printing_param_info_item,
        data
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PrintingDetailsMiddle) {
        // A fresh view binding is made from the holder's view on every bind; nothing is cached.
        val binding = TaskPrintingParamInfoItemBinding.bind(holder.itemView)
        binding.name.text = item.title
        binding.value.text = item.temp
        binding.paramInfoIcon.setImageResource(item.resId)
    }
}
