/*
 * Sends the version check request and passes its outcome to an UpgradeListener. checkVersion
 * builds an UpgradeRequest from fixed values and the installed version code. requestNoCheck then
 * sends a successful body's responseData to onSuccess, while an unsuccessful body or a thrown
 * error goes to onError as a Throwable carrying the message.
 */
package ac.cloud.common.upgrade

import ac.cloud.common.data.request.UpgradeRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import ac.cloud.common.network.VersionRepositoryProvider

import com.blankj.utilcode.util.AppUtils

class UpgradeViewModel : BaseViewModel() {

    private val platform = 1

    private var status = 1

    fun checkVersion(callBack: UpgradeListener) {
        status = 2
        val upgradeRequest = UpgradeRequest(platform, 2, AppUtils.getAppVersionCode())

        requestNoCheck({
            VersionRepositoryProvider.repository.checkVersion(upgradeRequest)
        }, {
            if (it.isSuccess)
                callBack.onSuccess(it.responseData)
            else {
                callBack.onError(Throwable(it.msg))
            }
        }, {
            callBack.onError(Throwable(it.message))
        })
    }
}
