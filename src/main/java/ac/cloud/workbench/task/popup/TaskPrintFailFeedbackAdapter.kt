/*
 * Binds each ProjectErrorListResponse to a feedback row, showing its title and an icon chosen by
 * its isSelected flag; the list given to the constructor becomes the BaseQuickAdapter's data.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.publicbean.main.data.response.ProjectErrorListResponse
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskPrintFeedbackItemBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskPrintFailFeedbackAdapter(data: ArrayList<ProjectErrorListResponse>) :
    BaseQuickAdapter<ProjectErrorListResponse, BaseViewHolder>(
    R.layout.task_print_feedback_item,
    data
) {
    override fun convert(holder: BaseViewHolder, item: ProjectErrorListResponse) {
        val binding = TaskPrintFeedbackItemBinding.bind(holder.itemView)
        binding.nameText.text = item.title
        // Both branches set the image, so a recycled row never keeps the previous item's icon.
        if (item.isSelected) {
            binding.selectImage.setImageResource(R.drawable.task_feedback_selected)
        } else {
            binding.selectImage.setImageResource(R.drawable.task_feedback_unselect)
        }
    }
}
