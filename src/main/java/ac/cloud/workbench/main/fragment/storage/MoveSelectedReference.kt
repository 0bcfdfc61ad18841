/*
 * Wraps the view model's moveSelectedToPickerTarget as a no-argument callback that returns Unit.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel

class MoveSelectedReference(private val viewModel: StorageCloudViewModel) : () -> Unit {
    override fun invoke() = viewModel.moveSelectedToPickerTarget()
}
