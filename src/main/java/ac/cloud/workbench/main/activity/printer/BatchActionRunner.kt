/*
 * After a batch action, removes the given ids from the view model's cache under the current
 * filter, leaves batch mode, then reloads records using the normalized result.
 */
package ac.cloud.workbench.main.activity.printer

internal class BatchActionRunner(
    private val activity: PrintHistoryNewActivity,
    private val ids: List<Int>
) : () -> Unit {
    override fun invoke() {

        val model = activity.mViewModel
        val normalized = model.removeDeletedFromCache(
            ids,
            PrintHistoryNewActivity.currentFilter(activity)
        )
        PrintHistoryNewActivity.setBatchMode(activity, false)
        PrintHistoryNewActivity.loadRecords(activity, true, normalized)

    }
}
