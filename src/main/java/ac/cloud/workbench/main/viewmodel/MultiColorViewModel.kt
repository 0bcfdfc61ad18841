/*
 * Feeds two LiveData holders that observers read: color group lists, and material lists filtered
 * by a type string. Each fetch method passes its MaterialClient call to request as a lambda,
 * together with the LiveData to fill.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.publicbean.main.data.request.MaterialListRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.ColorGroupListResponse
import ac.cloud.publicbean.main.data.response.MultiColorEditMaterialPopItemBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import app.printer.api.MaterialClient
import app.state.UiState
import androidx.lifecycle.MutableLiveData

class MultiColorViewModel : BaseViewModel() {

    val colorGroupListLiveData: MutableLiveData<UiState<ApiResponse<ArrayList<ColorGroupListResponse>>>> =
        MutableLiveData()
    val materialListLiveData: MutableLiveData<UiState<ApiResponse<ArrayList<MultiColorEditMaterialPopItemBean>>>> =
        MutableLiveData()

    /**
     * 根据ID获取配色组
     */
    fun getColorGroupListById() {
        // No ID is taken or sent, because getColorGroupList is called with no arguments; request
        // gets true as its third argument here.
        request({ MaterialClient.materialApi.getColorGroupList() }, colorGroupListLiveData, true)
    }

    fun getMaterialList(type: String) {
        request({
            // Each call builds a new MaterialListRequest with its type set from the parameter.
            MaterialClient.materialApi.getMaterialList(MaterialListRequest().apply { this.type = type })
        }, materialListLiveData)
    }
}
