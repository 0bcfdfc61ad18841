/*
 * Calls deleteSelected on the fragment's view model, reading mViewModel at call time rather than
 * at construction.
 */
package ac.cloud.workbench.main.fragment.storage

class InvokeViewModelClearAction(
    private val fragment: StorageCloudFileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.deleteSelected()
    }
}
