/*
 * Fills each upload-task row with the file name, size text, progress text and progress value from
 * its model.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudUploadTaskUiModel
import ac.cloud.workbench.main.databinding.MainItemStorageUploadTaskBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StorageCloudUploadTaskAdapter(
    data: MutableList<StorageCloudUploadTaskUiModel>
) : BaseQuickAdapter<StorageCloudUploadTaskUiModel, BaseViewHolder>(R.layout.main_item_storage_upload_task, data) {

    override fun convert(holder: BaseViewHolder, item: StorageCloudUploadTaskUiModel) {
        val binding = MainItemStorageUploadTaskBinding.bind(holder.itemView)
        binding.taskName.text = item.fileName
        binding.taskSize.text = item.sizeText
        binding.taskProgress.text = item.progressText
        // The value is set on the bar as is, so it is read against the bar's own max.
        binding.progressBar.progress = item.progress
    }
}
