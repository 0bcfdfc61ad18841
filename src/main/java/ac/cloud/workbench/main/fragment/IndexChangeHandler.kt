/*
 * Clears the LCD fragment's current project on any index change; the index value is ignored.
 */
package ac.cloud.workbench.main.fragment

class IndexChangeHandler(
    private val fragment: WorkbenchLCDPrinterFragment,
) : ((Int) -> Unit) {
    override fun invoke(index: Int) {
        fragment.clearCurrentProject()
    }
}
