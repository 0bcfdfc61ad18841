package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import ac.cloud.workbench.usercenter.cn.data.response.UpdateUserInfoResponse
import androidx.lifecycle.MutableLiveData
import core.app.base.mvvm.ext.ResultDispatcher
import core.app.base.mvvm.state.ApiResult
import core.app.user.data.api.service.UserCenterApi

class CountryViewModel : BaseViewModel() {

    //修改信息
    var updateUserInfoResult =
        MutableLiveData<ApiResult<ApiResponse<UpdateUserInfoResponse>>>()
    /**
     * Full and hot lists use separate LiveData, so each can load or fail on its own.
     */
    var countryResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()
    var hotCountryResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()

    /**
     * 获取国家
     */
    fun getCountry() {
        // showErr is false for both country lists, unlike the other requests in this package.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().getCountry() },
            resultState = countryResult,
            showErr = false
        )
    }

    /**
     * 获取热门国家
     */
    fun getHotCountry() {
        // Shares no state with getCountry, so the two may run in either order.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().getHotCountry() },
            resultState = hotCountryResult,
            showErr = false
        )
    }

}
