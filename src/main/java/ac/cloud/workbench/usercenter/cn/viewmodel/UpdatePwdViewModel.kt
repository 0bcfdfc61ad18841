/*
 * Sends the old, new and confirmation passwords to the password-update API and keeps the request's
 * result in resultLiveData for observers.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager

class UpdatePwdViewModel : BaseViewModel() {

    /**
     * Handed to launchRequestNoCheck as the target that receives this call's ApiResult.
     */
    var resultLiveData = MutableLiveData<ApiResult<Any>>()

    fun updatePwd(old_password:String,pwd:String,confirm_password:String) {
        launchRequestNoCheck({ ApiManager.api.updatePwd(old_password,pwd,confirm_password) },resultLiveData,true)
    }


}
