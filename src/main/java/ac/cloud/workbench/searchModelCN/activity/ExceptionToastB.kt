/*
 * Shows a network error's message as a toast through the aliased CommonExtUtils helper.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo

object ExceptionToastB : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) = ToastUtil.showToast(it.errorMsg)
}
