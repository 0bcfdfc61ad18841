/*
 * Wraps the view model's backMoveFolder call as a function value, passing its Boolean result
 * straight through.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel

class BackMoveFolderReference(private val viewModel: StorageCloudViewModel) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.backMoveFolder()
}
