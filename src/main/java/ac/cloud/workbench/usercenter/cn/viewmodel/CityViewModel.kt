package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import androidx.lifecycle.MutableLiveData
import core.app.base.mvvm.ext.ResultDispatcher
import core.app.base.mvvm.state.ApiResult
import core.app.user.data.api.service.UserCenterApi

class CityViewModel : BaseViewModel() {


    var cityResult =
        MutableLiveData<ApiResult<ArrayList<AddressResponse>>>()


    /**
     * 获取城市
     */
    fun getCity(code:String){
        // Every call writes into the same cityResult, so with overlapping calls for different
        // codes the last result posted wins.
        ResultDispatcher.request(
            viewModel = this,
            block = { UserCenterApi.service().getCity(code) },
            resultState = cityResult,
            showErr = true
        )
    }

}
