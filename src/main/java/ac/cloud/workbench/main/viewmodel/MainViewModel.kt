/*
 * Loads account-wide data from the workbench and common APIs and hands it out in several ways. The
 * user goes to userLiveData and the cache, store figures go to userStoreFlow, error reasons go to
 * GlobalConstants.ERROR_MAP, and timeout settings go to TimeoutUtils. Each request method stands
 * alone and does not depend on another's result. Responses whose isSuccess is false change
 * nothing.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.common.data.response.UserStoreResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import ac.cloud.common.network.ApiManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.TimeoutUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.printer.api.WorkbenchClient
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    val userLiveData by lazy { MutableLiveData<User?>() }

    /**
     * Holds a zeroed placeholder until getUserStore succeeds, so collectors always receive a
     * value.
     */
    val userStoreFlow = MutableStateFlow(UserStoreResponse(0L, 0L, false))

    fun getErrorCode(){
        requestNoCheck({
            WorkbenchClient.api.getErrorReasons()
        }, {
            if (it.isSuccess) {
                val data = it.data
                // Keyed by reason, so when two entries share a reason, the later one in the list
                // wins.
                val errorMap: HashMap<Int, ErrorCodeResponse> = HashMap()
                // An empty list keeps the previous ERROR_MAP instead of clearing it.
                if (data.size > 0) {
                    for (i in data.indices) {
                        errorMap[data[i].reason] = ErrorCodeResponse(data[i].id, data[i].reason, data[i].desc,data[i].push)
                    }
                    GlobalConstants.ERROR_MAP = errorMap
                }
            }
        })
    }

    fun getUserInfo(){
        requestNoCheck({
            WorkbenchClient.api.getUserInfo()
        }, {
            if (it.isSuccess){
                // Caches the user and tags crash reports with its id before observers are
                // notified.
                CacheUtil.setUser(it.data)
                CrashReport.setUserId(it.data.id.toString())
                userLiveData.postValue(it.data)
            }
        }, {
            // On a request error, null is posted so observers can react to the failed load.
            userLiveData.postValue(null)
        })
    }


    fun getUserStore() {
        requestNoCheck({
            ApiManager.httpApi.getUserStore()
        }, {
            if (it.isSuccess){
                userStoreFlow.value = it.data
            }
        })
    }

    /**
     * Does nothing when no user is logged in, or when the request fails. Returns the Job so a
     * caller can wait for it or cancel it.
     */
    fun requestTimeoutConfig(): Job = viewModelScope.launch {
        if (!CacheUtil.isLogin()) return@launch
        val res = runCatching { WorkbenchClient.api.getFunConfig() }.getOrNull() ?: return@launch
        if (res.isSuccess) {
            TimeoutUtils.setTimeoutList(res.data)
        }
    }


}
