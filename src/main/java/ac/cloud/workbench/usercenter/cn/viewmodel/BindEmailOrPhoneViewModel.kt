package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import core.app.base.mvvm.ext.ResultDispatcher
import core.app.base.mvvm.state.ApiResult
import core.app.user.data.api.service.UserCenterApi

/**
 * Each request is given its own LiveData, so one step's result is kept apart from another's.
 */
class BindEmailOrPhoneViewModel : BaseViewModel() {
    var checkPwdResult = MutableLiveData<ApiResult<Any>>()
    var phoneCodeResult = MutableLiveData<ApiResult<Any>>()
    var checkPhoneResult = MutableLiveData<ApiResult<Any>>()
    var bindPhoneResult = MutableLiveData<ApiResult<Any>>()
    var emailResult = MutableLiveData<ApiResult<Any>>()

    /**
     * 验证密码
     */
    fun checkPwd(password: String) {
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().checkPassword(password) },
            resultState = checkPwdResult,
            showErr = true
        )
    }

    /**
     * 绑定手机
     */
    fun bindPhone(phoneNum: String, pwd: String, code: String) {
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().bindPhone(phone =  phoneNum, smsCode = code, type = 8, password = pwd) },
            resultState = bindPhoneResult,
            showErr = true
        )
    }

    /**
     * 检验手机合法
     */
    fun checkPhone(phoneNum: String) {
        // Requests an SMS code for phoneNum with type 8, the same type bindPhone submits.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().sendSmsCode(8,phoneNum) },
            resultState = checkPhoneResult,
            showErr = true
        )
    }


}
