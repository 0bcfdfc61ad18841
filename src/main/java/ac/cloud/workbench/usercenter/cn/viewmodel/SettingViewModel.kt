/*
 * Runs logout through ApiManager, publishing its state in logoutLiveData, and exposes
 * viewModelScope so callers can launch work that is cancelled when this view model is cleared.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager
import kotlinx.coroutines.CoroutineScope

/**
 * 设置页面的 ViewModel
 */
class SettingViewModel : BaseViewModel() {

    /**
     * ApiResult is the imported UiState alias.
     */
    val logoutLiveData = MutableLiveData<ApiResult<Any>>()

    //退出登录
    fun logout() {
        launchRequestNoCheck(
            { ApiManager.api.logout() },
            logoutLiveData,
            true
        )
    }

    /**
     * 获取协程作用域
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope
}
