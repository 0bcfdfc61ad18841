/*
 * Int callback that ignores its value and resets the fragment's print task.
 */
package ac.cloud.workbench.main.fragment

class IntValueHandler(private val fragment: WorkbenchFDMPrinterFragment) :
    Function1<Int, Unit> {
    override fun invoke(value: Int) {
        fragment.resetPrintTask()
    }
}
