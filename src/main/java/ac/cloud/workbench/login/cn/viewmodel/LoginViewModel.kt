/*
 * Starts the login, registration, verification-code, password-reset, nickname and user-info API
 * calls and hands each outcome to a LiveData field that a screen observes. Each public method
 * passes a lambda that calls ApiClient.api to launchRequest or launchRequestNoCheck, together with
 * its target LiveData, and every call passes true as the third argument. A screen should observe
 * the matching field before calling a method so it sees the posted state. The methods share no
 * state beyond these fields and need no particular call order.
 */
package ac.cloud.workbench.login.cn.viewmodel

import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import androidx.lifecycle.MutableLiveData
import network.api.ApiClient
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult

class LoginViewModel : BaseViewModel() {

    /**
     * The fields typed with ApiResponse are filled through launchRequest; nicknameResult and
     * updateUserInfoResult hold the bare value and are filled through launchRequestNoCheck.
     */
    val loginResult = MutableLiveData<ApiResult<ApiResponse<UserInfoResponse>>>()
    val registerResult = MutableLiveData<ApiResult<ApiResponse<UserInfoResponse>>>()
    val registerCodeResult = MutableLiveData<ApiResult<ApiResponse<Any>>>()
    val checkCodeResult = MutableLiveData<ApiResult<ApiResponse<Any>>>()
    val resetPwdResult = MutableLiveData<ApiResult<ApiResponse<UserInfoResponse>>>()
    val nicknameResult = MutableLiveData<ApiResult<String>>()
    val updateUserInfoResult = MutableLiveData<ApiResult<UserInfoResponse>>()

    fun login(username: String, password: String, message_key: String) {
        launchRequest({
            ApiClient.api.login(username, password, message_key)
        }, loginResult, true)
    }

    fun register(username: String, password: String, code: String, message_key: String, type: Int) {
        launchRequest({
            ApiClient.api.registerJumpForEmail(username, password, code, message_key, type)
        }, registerResult, true)
    }

    fun getRegisterCode(username: String, type: Int) {
        launchRequest({
            ApiClient.api.sendVerificationCode(username, type)
        }, registerCodeResult, true)
    }

    fun checkCode(username: String, code: String, type: Int) {
        launchRequest({
            ApiClient.api.checkPasswordReset(username, code, type)
        }, checkCodeResult, true)
    }

    fun getRandomNickname() {
        launchRequestNoCheck({
            ApiClient.api.getRandomNickname()
        }, nicknameResult, true)
    }

    fun resetPwd(username: String, password: String, code: String, message_key: String, type: Int) {
        launchRequest({
            ApiClient.api.resetPwdForMail(username, password, code, message_key, type)
        }, resetPwdResult, true)
    }

    /**
     * The request goes through api.getUserInfo, and its result lands in updateUserInfoResult.
     */
    fun updateUserInfo(userInfoRequest: UserInfoRequest) {
        launchRequestNoCheck({
            ApiClient.api.getUserInfo(userInfoRequest)
        }, updateUserInfoResult, true)
    }

}
