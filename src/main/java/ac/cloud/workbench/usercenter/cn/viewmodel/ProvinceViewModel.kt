/*
 * Fetches the province or country list for a country code via ApiManager and publishes it in
 * provinceLiveData.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager
import java.util.ArrayList

/**
 * 省份、国家列表的 ViewModel
 */
class ProvinceViewModel : BaseViewModel() {

    /**
     * ApiResult here is the UiState alias imported above, not the ApiResult type used by the other
     * view models.
     */
    val provinceLiveData = MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()

    //获取省份/国家列表
    fun loadProvinces(countryCode: String) {
        launchRequestNoCheck(
            { ApiManager.api.fetchProvinces(countryCode) },
            provinceLiveData,
            true
        )
    }
}
