/*
 * Adapts the view model's enterMoveFolder into a Function1 over a file model, usable wherever a
 * callback is expected.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel

class EnterMoveFolderReference(private val viewModel: StorageCloudViewModel) : Function1<StorageCloudFileUiModel, Unit> {
    override fun invoke(file: StorageCloudFileUiModel) = viewModel.enterMoveFolder(file)
}
