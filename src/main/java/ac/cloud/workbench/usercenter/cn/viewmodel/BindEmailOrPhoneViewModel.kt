/*
 * Runs a password check, a verification-code request and a phone binding, and posts each outcome
 * to its own LiveData through launchRequestNoCheck with a loading indicator shown. A screen
 * observes the matching field and then calls the method. The code does not enforce any order
 * between the calls, so checking the password or fetching a code before binding is up to the
 * caller. checkPhone and bindPhone both send type 8.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager
import network.api.ApiClient

class BindEmailOrPhoneViewModel : BaseViewModel() {
    /**
     * Set by checkPwd; every field here is a var, so observers must attach to the instance that is
     * current when the request runs.
     */
    var checkPwdResult = MutableLiveData<ApiResult<Any>>()
    var phoneCodeResult = MutableLiveData<ApiResult<Any>>()
    var checkPhoneResult = MutableLiveData<ApiResult<Any>>()
    var bindPhoneResult = MutableLiveData<ApiResult<Any>>()
    var emailResult = MutableLiveData<ApiResult<Any>>()

    /**
     * 验证密码
     */
    fun checkPwd(password: String) {
        // The password is sent as given, with no local check for empty input.
        launchRequestNoCheck(
            block = { ApiManager.api.checkPassword(password) },
            resultState = checkPwdResult,
            showLoading = true
        )
    }

    /**
     * 绑定手机
     */
    fun bindPhone(phoneNum: String, pwd: String, code: String) {
        // Sends the phone, SMS code and password in one call with type 8, the same type checkPhone
        // uses when it requests the code.
        launchRequestNoCheck(
            block = { ApiManager.api.bindPhone(phone =  phoneNum, smsCode = code, type = 8, password = pwd) },
            resultState = bindPhoneResult,
            showLoading = true
        )
    }

    /**
     * 检验手机合法
     */
    fun checkPhone(phoneNum: String) {
        // Unlike the other calls, this goes through ApiClient rather than ApiManager and asks for
        // a verification code to be sent to phoneNum with type 8.
        launchRequestNoCheck(
            block = { ApiClient.api.sendVerificationCode(phoneNum, 8) },
            resultState = checkPhoneResult,
            showLoading = true
        )
    }


}
