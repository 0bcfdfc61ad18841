/*
 * Puts the activity into its load-error state for any model info error, ignoring the error's
 * contents.
 */
package ac.cloud.workbench.searchModelCN.activity

import core.app.base.util.error.ErrorInfo

class ModelInfoErrorHandler(private val activity: ModelCNDetailsActivity) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) = activity.showLoadError()
}
