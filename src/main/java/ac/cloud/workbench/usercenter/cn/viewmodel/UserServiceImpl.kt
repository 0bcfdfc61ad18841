/*
 * Implements IUserService and registers it under an ARouter path, so other modules can reach user,
 * feedback and upgrade operations. Upgrade calls are forwarded to the UpgradeManager singleton.
 * checkUpgrade wraps the caller's lambdas in UpgradeCallbackAdapter, which filters responses
 * before passing them on. The download id lives in userSession.downloadId, the same field
 * UpgradeDownloadReceiver reads to match a completed download.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.publicbean.mine.User
import ac.cloud.reposervice.service.IUserService
import ac.cloud.workbench.usercenter.cn.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.cn.upgrade.UpgradeCallBack
import ac.cloud.workbench.usercenter.cn.upgrade.UpgradeManager
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import session.userSession

@Route(path = "/user/UserServiceImpl")
class UserServiceImpl : IUserService {

    var repository = UserRepository()

    /**
     * Filters responses before they reach onSuccess. A null response is dropped silently, and a
     * forced update is always passed on. Otherwise the response is passed on only when is_show is
     * 1 and UpgradeManager reports a new version. For example, with is_force_update 0, is_show 1
     * and a newer version, the version is saved first and then delivered. With is_show 0, neither
     * callback runs.
     */
    class UpgradeCallbackAdapter(
        private val onSuccess: ((UpgradeResponse) -> Unit)?,
        private val onError: ((Throwable?) -> Unit)?
    ) : UpgradeCallBack {
        override fun onUpgradeResponse(response: UpgradeResponse?) {
            if (response != null) {
                try {
                    // 检查是否强制更新
                    if (response.is_force_update != 0) {
                        onSuccess?.invoke(response)
                        return
                    }

                    // 非强制更新需要检查显示状态
                    if (response.is_show == 1 && UpgradeManager.getInstance().isNewVersion(response)) {
                        UpgradeManager.getInstance().saveVersion(response)
                        onSuccess?.invoke(response)
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
        }

        override fun onError(throwable: Throwable?) {
            onError?.invoke(throwable)
        }
    }

    override fun checkUpgrade(onSuccess: ((UpgradeResponse) -> Unit)?, onError: ((Throwable?) -> Unit)?) {
        // 创建内部类实例并调用UpgradeManager的checkUpgrade方法
        UpgradeManager.getInstance().checkUpgrade(
            UpgradeCallbackAdapter(
                onSuccess,
                onError
            )
        )
    }
    // UpgradeManager的其他方法
    override fun storeUpgrade(upgradeResponse: UpgradeResponse?) {
        UpgradeManager.getInstance().store(upgradeResponse)
    }
    override fun cacheUpgrade(upgradeResponse: UpgradeResponse) {
        UpgradeManager.getInstance().cache(upgradeResponse)
    }
    override fun clearUpgrade() {
        UpgradeManager.getInstance().clear()
    }

    override fun init(context: Context?) {
    }

    override suspend fun getUser(): User {
        return repository.getUser()
    }

    override suspend fun submitFeedback(title : Int, content: String?, files : ArrayList<String>?) {
        val feedbackRequest  = FeedBackRequest()
        // Every feedback is marked as a crash log, whatever the arguments.
        feedbackRequest.is_crash_log = 1
        feedbackRequest.content = content
        feedbackRequest.files = files
        repository.sendFeedback(feedbackRequest)
    }



    /**
     * UpgradeDownloadReceiver compares completed downloads against this stored id.
     */
    override fun setDownloadId(downloadId: Long) {
        userSession.downloadId = downloadId
    }

    override fun getDownloadId(): Long {
        return userSession.downloadId
    }




}
