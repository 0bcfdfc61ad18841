/*
 * Binds each PrintingDetailsMiddle item to a task_details_middle_item row, filling three text
 * views and an image from the item, and hides the third text view when temp2 is empty.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskDetailsMiddleItemBinding
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrintingDetailsMiddleAdapter(data: MutableList<PrintingDetailsMiddle>):
    BaseQuickAdapter<PrintingDetailsMiddle,BaseViewHolder>(R.layout.task_details_middle_item,data){
    override fun convert(holder: BaseViewHolder, item: PrintingDetailsMiddle) {
        val view = holder.itemView
        val binding = TaskDetailsMiddleItemBinding.bind(view)
        // Visibility is set in both branches because a reused holder may still carry the previous
        // row's state.
        if (item.temp2 == ""){
            binding.text3.visibility = View.GONE
        }else{
            binding.text3.visibility = View.VISIBLE
        }
        binding.apply {
            text1.text = item.title
            text2.text = item.temp
            text3.text = item.temp2
            image.setImageResource(item.resId)
        }
    }
}
