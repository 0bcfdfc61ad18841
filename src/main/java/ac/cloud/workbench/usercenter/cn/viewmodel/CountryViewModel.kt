/*
 * Loads the full country list and the hot-country list into separate LiveData fields. Both
 * requests go through launchRequestNoCheck without a loading indicator. Because the two requests
 * are independent, they can run in either order or at the same time. A LiveData for user-info
 * updates is also declared.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.i18n.data.response.UpdateUserInfoResponse
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import app.api.ApiManager

class CountryViewModel : BaseViewModel() {

    //修改信息
    var updateUserInfoResult =
        MutableLiveData<ApiResult<ApiResponse<UpdateUserInfoResponse>>>()
    /**
     * Filled by getCountry.
     */
    var countryResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()
    /**
     * Filled by getHotCountry, separately from countryResult.
     */
    var hotCountryResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()

    /**
     * 获取国家
     */
    fun getCountry() {
        // The loading indicator is off for both requests here, unlike the city lookup.
        launchRequestNoCheck(
            block = { ApiManager.api.getCountry() },
            resultState = countryResult,
            showLoading = false
        )
    }

    /**
     * 获取热门国家
     */
    fun getHotCountry() {
        launchRequestNoCheck(
            block = { ApiManager.api.getHotCountry() },
            resultState = hotCountryResult,
            showLoading = false
        )
    }

}
