/*
 * Binds each PrintingDetailsMiddle to a model-info row, showing its title as the name, temp as the
 * value and resId as the icon.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskPrintingModelInfoItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrintingModelInfoAdapter(data: MutableList<PrintingDetailsMiddle>) :
    BaseQuickAdapter<PrintingDetailsMiddle, BaseViewHolder>(
        R.layout.task_printing_model_info_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: PrintingDetailsMiddle) {
        // A fresh view binding is made from the holder's view on every bind; nothing is cached
        // between rows.
        val binding = TaskPrintingModelInfoItemBinding.bind(holder.itemView)
        binding.name.text = item.title
        binding.value.text = item.temp
        binding.modelInfoIcon.setImageResource(item.resId)
    }
}
