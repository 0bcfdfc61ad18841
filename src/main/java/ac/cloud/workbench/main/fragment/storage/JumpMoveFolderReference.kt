/*
 * Passes an Int index straight to the view model's jumpMoveFolderToPath as a Function1 callback.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel

class JumpMoveFolderReference(private val viewModel: StorageCloudViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) = viewModel.jumpMoveFolderToPath(index)
}
