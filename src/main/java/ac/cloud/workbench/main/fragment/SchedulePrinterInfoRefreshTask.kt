/*
 * Waits the given number of milliseconds, then has the workbench fragment fetch the printer list.
 */
package ac.cloud.workbench.main.fragment

import kotlinx.coroutines.delay

suspend fun schedulePrinterInfoRefreshTask(
    delayMillis: Long,
    fragment: WorkbenchNewFragment,
) {
    delay(delayMillis)
    fragment.fetchPrinterList()
}
