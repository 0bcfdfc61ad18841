package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.response.AddressResponse
import androidx.lifecycle.MutableLiveData
import app.cloud.base.core.ext.request
import app.cloud.base.core.state.ApiResult
import app.cloud.user.data.remote.api.ApiHolder
import java.util.ArrayList

/**
 * 省份、国家列表的 ViewModel
 */
class ProvinceViewModel : BaseViewModel() {

    /**
     * The list inside ApiResult is nullable, so a successful result may still carry no provinces
     * or countries.
     */
    val provinceLiveData = MutableLiveData<ApiResult<ArrayList<AddressResponse>?>>()

    //获取省份/国家列表
    fun loadProvinces(countryCode: String) {
        request(
            { ApiHolder.get().fetchProvinces(countryCode) },
            provinceLiveData,
            true
        )
    }
}
