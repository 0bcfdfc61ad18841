/*
 * Loads the cities for a given code into cityResult through launchRequestNoCheck, showing a
 * loading indicator while the request runs.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager

class CityViewModel : BaseViewModel() {


    var cityResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()


    /**
     * 获取城市
     */
    fun getCity(code:String){
        // Each call posts a new state to the same cityResult, so observers see only the latest
        // lookup.
        launchRequestNoCheck(
            block = { ApiManager.api.getCity(code) },
            resultState = cityResult,
            showLoading = true
        )
    }

}
