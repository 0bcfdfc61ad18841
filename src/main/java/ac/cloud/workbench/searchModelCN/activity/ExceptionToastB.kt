package ac.cloud.workbench.searchModelCN.activity

import core.app.base.ext.ToastUtil
import core.app.base.util.error.ErrorInfo

/**
 * Shows the error's message as a toast and changes nothing else.
 */
object ExceptionToastB : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) = ToastUtil.showToast(it.errorMsg)
}
