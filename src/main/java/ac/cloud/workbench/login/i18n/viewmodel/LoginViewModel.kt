package ac.cloud.workbench.login.i18n.viewmodel

import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import ac.cloud.workbench.login.i18n.response.UserExistsResponse
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import network.api.ApiClient

/**
 * Each request posts its outcome to one LiveData. Email and phone variants of the same flow share
 * a target, so an observer cannot tell from the value alone which call produced it.
 */
class LoginViewModel : BaseViewModel() {
    // 注册结果
    val registerResult = MutableLiveData<UiState<ApiResponse<UserInfoResponse>>>()
    
    // 发送验证码结果
    val sendCodeResult = MutableLiveData<UiState<ApiResponse<Any?>>>()
    
    // Casdoor 登录结果
    val casdoorLoginResult = MutableLiveData<UiState<ApiResponse<UserInfoResponse>>>()

    // 是否可发送短信
    val canSendSmsResult = MutableLiveData<UiState<ApiResponse<Any?>>>()

    // 校验验证码
    val checkCodeResult = MutableLiveData<UiState<ApiResponse<Any?>>>()

    // 重置密码
    val resetPwdResult = MutableLiveData<UiState<ApiResponse<UserInfoResponse>>>()

    // 获取随机昵称
    val randomNicknameResult = MutableLiveData<UiState<String>>()

    /**
     * Holds the bare payload rather than an ApiResponse, because updateUserInfo fills it through
     * launchRequestNoCheck.
     */
    val updateUserInfoResult = MutableLiveData<UiState<UserInfoResponse>>()

    val userExistsResult = MutableLiveData<UiState<UserExistsResponse>>()

    /**
     * 查询是否可发送短信
     */
    fun canSendSms(type: Int, mobile: String, countryCode: String, showLoading: Boolean = true) {
        // showLoading defaults to true; callers can pass false to run this check without the
        // loading indicator.
        launchRequest({
            ApiClient.api.canSendSms(type, mobile, countryCode)
        }, canSendSmsResult, showLoading = showLoading)
    }

    /**
     * 重置密码 - 校验验证码(邮箱)
     * @param username 邮箱
     * @param code 验证码
     * @param type 类型
     */
    fun checkMailCode(username: String, code: String, type: Int) {
        launchRequest({
            ApiClient.api.checkPasswordReset(
                username = username,
                code = code,
                type = type,
            )
        }, checkCodeResult, true)
    }

    /**
     * 重置密码 - 校验验证码(短信)
     * @param username 手机号
     * @param code 验证码
     * @param type 类型
     * @param countryCode 国际区号
     */
    fun checkPhoneCode(username: String, code: String, type: Int, countryCode: String) {
        // Posts to checkCodeResult, the same target as checkMailCode, so the mail and phone checks
        // should not be in flight together.
        launchRequest({
            ApiClient.api.checkPasswordResetWithCountry(
                username = username,
                code = code,
                type = type,
                countryCode = countryCode
            )
        }, checkCodeResult, true)
    }

    /**
     * 请求邮箱验证码
     * @param username 用户名（邮箱格式）
     * @param type 验证码类型
     */
    fun getEmailRegisterCode(username: String, type: Int) {
        launchRequest({
            ApiClient.api.sendVerificationCode(username, type)
        }, sendCodeResult, true)
    }

    /**
     * ticket and randstr may be null; they are passed unchanged to the captcha variant of the send
     * call. The result shares sendCodeResult with getEmailRegisterCode.
     */
    fun getPhoneRegisterCode(username: String, type: Int, countryCode: String, ticket: String?, randstr: String?) {
        launchRequest({
            ApiClient.api.sendVerificationCodeWithCaptcha(username, type, countryCode, ticket, randstr)
        }, sendCodeResult, true)
    }

    /**
     * 获取随机昵称
     */
    fun getRandomNickname() {
        // Uses launchRequestNoCheck, so randomNicknameResult receives a plain String, not an
        // ApiResponse.
        launchRequestNoCheck({
            ApiClient.api.getRandomNickname()
        }, randomNicknameResult,showLoading = true)
    }

    /**
     * 使用 Casdoor 登录
     * @param accessToken 访问令牌
     */
    fun loginForCasdoor(accessToken: String, message_key: String) {

        // Unlike the other requests here, this passes false as the third argument.
        launchRequest({
            ApiClient.api.loginForCasdoor(accessToken, message_key)
        }, casdoorLoginResult, false)
    }

    /**
     * 使用邮箱注册
     * @param username 用户名（邮箱格式）
     * @param password 密码
     * @param code 验证码
     * @param type 类型
     */
    fun registerForEmail(username: String, password: String, code:String, message_key: String, type: Int) {
        launchRequest({
            ApiClient.api.registerJumpForEmail(username, password, code, message_key, type)
        }, registerResult, true)
    }

    /**
     * 使用手机注册
     * @param username 手机号
     * @param password 密码
     * @param code 验证码
     * @param countryCode 国际区号
     * @param type 类型
     */
    fun registerForPhone(
        username: String,
        password: String,
        code:String,
        message_key: String,
        type: Int,
        countryCode: String
        ) {
        // Shares registerResult with registerForEmail; the value does not record which
        // registration path posted it.
        launchRequest({
            ApiClient.api.registerJumpForPhone(username, password, code, message_key, type, countryCode)
        }, registerResult, true)
    }

    /**
     * 重置密码
     * @param username 用户名(邮箱)
     * @param password 密码
     * @param code 验证码
     * @param type 类型
     */
    fun resetPwdForMail(
        username: String,
        password: String,
        code: String,
        message_key: String,
        type: Int
        ) {
        launchRequest({
            ApiClient.api.resetPwdForMail(username, password, code, message_key, type)
        }, resetPwdResult, true)
    }

    /**
     * 重置密码
     * @param username 手机号
     * @param password 密码
     * @param code 验证码
     * @param type 类型
     * @param countryCode 国际区号
     */
    fun resetPwdForPhone(
        username: String,
        password: String,
        code: String,
        message_key: String,
        type: Int,
        countryCode: String
        ) {
        // Shares resetPwdResult with resetPwdForMail.
        launchRequest({
            ApiClient.api.resetPwdForPhone(username, password, code, message_key,type,countryCode)
        }, resetPwdResult, true)
    }


    /**
     * 更新用户信息
     * @param userInfoRequest 用户信息
     */
    fun updateUserInfo(userInfoRequest: UserInfoRequest) {
        launchRequestNoCheck({
            ApiClient.api.getUserInfo(userInfoRequest)
        }, updateUserInfoResult,showLoading = true)
    }

}
