/*
 * Drives scan-to-login for a scanned code: reporting the scan, confirming, or cancelling, all
 * posting into one LiveData.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.cloud.base.core.ext.request
import app.cloud.base.core.ext.requestWithLiveData
import app.cloud.base.core.state.ApiResult
import app.cloud.user.data.remote.api.ApiHolder

class ScanLoginViewModel : BaseViewModel() {
    /**
     * Shared by all three calls, so an observer cannot tell from the value alone which step
     * produced it.
     */
    val loginLiveData = MutableLiveData<ApiResult<Any?>>()

    //用户扫码成功
    fun scanSuccess(code: String) {
        request(
            { ApiHolder.get().operateLogin(code, scanSuccessType) },
            loginLiveData,
            false
        )
    }

    //确认登录
    fun confirmLogin(code: String, time: String) {
        request(
            { ApiHolder.get().confirmLogin(code, time) },
            loginLiveData,
            true
        )
    }

    //取消登录
    fun cancelLogin(code: String) {
        requestWithLiveData(
            { ApiHolder.get().operateLogin(code, cancelLoginType) },
            loginLiveData,
            true
        )
    }

    /**
     * Sent as the operation type to operateLogin; cancelLoginType uses the same call with 2.
     */
    val scanSuccessType = 1

    val cancelLoginType = 2
}
