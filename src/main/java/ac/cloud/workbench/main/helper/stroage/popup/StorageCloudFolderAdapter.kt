/*
 * Fills each folder row of the move-to-folder list from a StorageCloudFileUiModel, while
 * BaseQuickAdapter handles the list and its view holders.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.databinding.MainItemStorageCloudMoveFolderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The folder rows of the move-to-folder popup: icon, name and time.
 */
class StorageCloudFolderAdapter(
    data: MutableList<StorageCloudFileUiModel>
) : BaseQuickAdapter<StorageCloudFileUiModel, BaseViewHolder>(R.layout.main_item_storage_cloud_move_folder, data) {

    override fun convert(holder: BaseViewHolder, item: StorageCloudFileUiModel) {
        // The binding is built from the holder's item view on every convert and is not cached, so
        // each call finds the three views again.
        MainItemStorageCloudMoveFolderBinding.bind(holder.itemView).apply {
            // Every row gets the same new-folder icon, whatever the item holds.
            ivFolder.setImageResource(R.drawable.common_icon_new_folder)
            tvFolderName.text = item.displayName
            tvFolderTime.text = item.timeText
        }
    }
}
