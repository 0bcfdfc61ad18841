/*
 * Turns an ApiError into a batch error on the print history screen, using the error's message
 * text.
 */
package ac.cloud.workbench.main.activity.printer

import com.cloud.internet.factory.data.ApiError

class ResultHandler(
    private val activity: PrintHistoryNewActivity
) : (com.cloud.internet.factory.data.ApiError) -> Unit {
    override fun invoke(p1: ApiError) {
        PrintHistoryNewActivity.showBatchError(activity, p1.message())
    }
}
