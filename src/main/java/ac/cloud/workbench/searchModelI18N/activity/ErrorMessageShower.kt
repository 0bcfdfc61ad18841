package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.jetpackmvvm.network.AppException
import ac.cloud.common.toast.ToastUtil

/**
 * Error branch of parseState. It shows the exception's errorMsg as a toast.
 */
object ErrorMessageShower : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtil.show(exception.errorMsg)
    }
}
