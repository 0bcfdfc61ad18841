/*
 * Error handler passed to parseState for the report request; it toasts the failure's errorMsg.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.jetpackmvvm.network.NetworkError as AppException
import ac.cloud.common.ext.CommonExtUtils as ToastUtil

object ErrorMessageShower : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtil.showToast(exception.errorMsg)
    }
}
