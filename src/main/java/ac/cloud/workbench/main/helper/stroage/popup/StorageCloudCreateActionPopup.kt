/*
 * Bottom popup offering upload and add-folder actions. Each tap dismisses the popup first, then
 * runs the matching callback passed in by the caller.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupStorageCloudCreateActionBinding
import android.content.Context
import android.view.View

class StorageCloudCreateActionPopup(
    context: Context,
    private val onUploadFile: () -> Unit,
    private val onAddFolder: () -> Unit
) : BaseBottomPopup(context) {

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId.
        val binding = MainPopupStorageCloudCreateActionBinding.bind(popupImplView)
        binding.layoutUploadFile.setOnClickListener { handleUploadClick(it) }
        binding.layoutAddFolder.setOnClickListener { handleAddFolderClick(it) }
    }

    override fun getImplLayoutId(): Int = R.layout.main_popup_storage_cloud_create_action

    private fun handleUploadClick(view: View) {
        dismiss()
        onUploadFile.invoke()
    }

    private fun handleAddFolderClick(view: View) {
        dismiss()
        onAddFolder.invoke()
    }
}
