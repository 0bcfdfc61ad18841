/*
 * Wraps four repository calls in the same request pattern: each method fills a RequestBean with a
 * block that calls the repository, success and error callbacks and a loading flag, then hands it
 * to request. Only getUserInfo does work of its own on success, storing the user with CacheUtil
 * and setting the Bugly crash-report user id before the caller's callback runs. The other three
 * pass results and errors straight through to the caller.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.MessageHasNewResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.utils.CacheUtil
import com.tencent.bugly.crashreport.CrashReport

class UserViewModel : BaseViewModel() {
    /**
     * Each block lambda below calls this single repository instance, so all four requests share it
     * for the life of the view model.
     */
    private val repository = UserViewModel2()

    var status : Int = 0

    var enabled : Boolean = false

    //获取用户信息
    fun getUserInfo(
        loading : Boolean,
        onSuccess: (User?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val request = RequestBean<User>()
        request.apply {
            block = {
                repository.getUserInfo()
            }
            // The cache and crash-report id are set before the caller's callback, so code in
            // onSuccess can already read the new user from CacheUtil.
            this.onSuccess = {
                CacheUtil.setUser(it)
                CrashReport.setUserId(it?.id.toString())
                onSuccess(it)
            }
            showLoading = loading
            this.onError = { error ->
                onError(error)
            }
        }
        // Building the bean only configures it; no call to the repository happens until it is
        // passed to request here.
        request(request)
    }

    //检查是是否有新消息
    fun hasNewMessage(
        loading : Boolean = false,
        onSuccess: (MessageHasNewResponse) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val request = RequestBean<MessageHasNewResponse>()
        request.apply {
            block = {
                repository.hasNewMessage()
            }
            this.onSuccess = {
                onSuccess(it)
            }
            // This flag defaults to false for hasNewMessage but to true for loginOut and
            // updateLanguage, so callers here get no loading indicator unless they ask for one.
            showLoading = loading
            this.onError = { error ->
                onError(error)
            }
        }
        request(request)
    }

    //退出登录
    fun loginOut(
        loading : Boolean = true,
        onSuccess: (Any?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val request = RequestBean<Any?>()
        request.apply {
            block = {
                repository.loginOut()
            }
            this.onSuccess = {
                onSuccess(it)
            }
            showLoading = loading
            this.onError = { error ->
                onError(error)
            }
        }
        request(request)
    }

    //获取同功能多语言最新状态
    fun updateLanguage(
        loading : Boolean = true,
        onSuccess: (Any?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        // The result type is Any?, so whatever body the repository returns reaches onSuccess
        // untyped and may be null.
        val request = RequestBean<Any?>()
        request.apply {
            block = {
                repository.updateLanguage()
            }
            this.onSuccess = {
                onSuccess(it)
            }
            showLoading = loading
            this.onError = { error ->
                onError(error)
            }
        }
        request(request)
    }
}
