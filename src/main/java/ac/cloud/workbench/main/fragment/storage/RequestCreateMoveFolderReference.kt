/*
 * Exposes the view model's requestCreateMoveFolderDialog as a no-argument function value returning
 * Unit.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel

class RequestCreateMoveFolderReference(private val viewModel: StorageCloudViewModel) : () -> Unit {
    override fun invoke() = viewModel.requestCreateMoveFolderDialog()
}
