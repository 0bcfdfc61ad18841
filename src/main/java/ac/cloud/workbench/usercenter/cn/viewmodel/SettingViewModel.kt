package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cloud.base.core.ext.request
import app.cloud.base.core.state.ApiResult
import app.cloud.user.data.remote.api.ApiHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 设置页面的 ViewModel
 */
class SettingViewModel : BaseViewModel() {

    /**
     * Logout results arrive only here. The coroutineScope getter below returns viewModelScope, so
     * work launched in it is cancelled when this ViewModel is cleared.
     */
    val logoutLiveData = MutableLiveData<ApiResult<Any?>>()

    //退出登录
    fun logout() {
        request(
            { ApiHolder.get().logout() },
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
