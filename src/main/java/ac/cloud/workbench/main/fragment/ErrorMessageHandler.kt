/*
 * Shows each error string as a toast on the workbench fragment.
 */
package ac.cloud.workbench.main.fragment

class ErrorMessageHandler(
    private val fragment: WorkbenchNewFragment,
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        fragment.showToastMessage(it)
    }
}
