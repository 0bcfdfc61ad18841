/*
 * Asks UserRepository for upgrade information through BaseViewModel's launchRequest, with no
 * loading indicator. The result or error is passed to the given UpgradeCallBack.
 */
package ac.cloud.workbench.usercenter.cn.upgrade

import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.workbench.usercenter.cn.viewmodel.UserRepository
import com.cloud.internet.factory.data.DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.internet.viewmodel.launchRequest

class UpgradeViewModel: BaseViewModel() {
    private val repository: UserRepository = UserRepository()

    fun checkVersion(callBack: UpgradeCallBack){
        val dataRequest = DataRequest<UpgradeResponse>()
        // Both request arguments are fixed at 1 for every call.
        val platform = 1
        val isHome = 1
        dataRequest.request { repository.getUpgrade(platform, isHome) }
        dataRequest.onSuccess { it->
            callBack.onUpgradeResponse(it)
        }
        dataRequest.showLoading(false)
        dataRequest.onError {
            // Only the message is carried over, so the original exception type and stack trace are
            // lost.
            callBack.onError(Throwable(it.message))
        }
        launchRequest(dataRequest)
    }

}
