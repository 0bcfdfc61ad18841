/*
 * Drives account cancellation: it checks whether the account can be cancelled, requests an SMS
 * code and submits the cancellation. Each method hands a suspend call to ResultDispatcher.request
 * together with this view model, a target LiveData and showErr = true. The outcome then lands in
 * that LiveData. The type given to getCodeForPhoneNum and cancelAccount is passed through
 * unchanged, so the caller must supply matching values.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.app.base.mvvm.ext.ResultDispatcher
import core.app.base.mvvm.state.ApiResult
import core.app.user.data.api.service.UserCenterApi
import kotlinx.coroutines.CoroutineScope

class CancelAccountViewModel : BaseViewModel() {

    //注销账号
    var cancelAccountResult = MutableLiveData<ApiResult<Any>>()

    //注销账号检测结果
    var checkCancelResult =
        MutableLiveData<ApiResult<Any>>()

    /**
     * Receives the result of getCodeForPhoneNum.
     */
    var codeForPhoneNumResult =
        MutableLiveData<ApiResult<Any>>()

    /**
     * Exposes viewModelScope, so outside code can launch work that is cancelled when this view
     * model is cleared.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * 获取手机号短信验证码
     */
    fun getCodeForPhoneNum(PhoneNumStr: String, type: Int) {
        // sendSmsCode takes the type first and the phone number second, the reverse of this
        // method's parameters.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().sendSmsCode(type, PhoneNumStr) },
            resultState = codeForPhoneNumResult,
            showErr = true
        )
    }


    /**
     * 检测用户是否能注销
     */
    fun checkCancelAccount() {
        // Takes no arguments; the result in checkCancelResult can gate whether the cancel flow
        // continues.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().checkCancelAccount() },
            resultState = checkCancelResult,
            showErr = true
        )
    }

    /**
     * 注销账号
     */
    fun cancelAccount(code: String, type: Int) {
        // code and type are forwarded as received, with no local validation.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().cancelAccount(code, type) },
            resultState = cancelAccountResult,
            showErr = true
        )
    }


}
