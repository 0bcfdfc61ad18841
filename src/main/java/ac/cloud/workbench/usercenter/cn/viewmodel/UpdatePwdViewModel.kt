package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import core.base.common.mvvm.ext.request
import core.base.common.mvvm.state.ApiResult
import core.base.data.remote.api.user.UserCenterApi

class UpdatePwdViewModel : BaseViewModel() {

    var resultLiveData = MutableLiveData<ApiResult<Any>>()

    fun updatePwd(old_password:String,pwd:String,confirm_password:String) {
        // The outcome of the password change is posted to resultLiveData, so observers must watch
        // it for success or failure.
        request({ UserCenterApi.service.updatePwd(old_password,pwd,confirm_password) },resultLiveData,true)
    }


}
