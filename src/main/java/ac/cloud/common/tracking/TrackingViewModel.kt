/*
 * Sends a TrackingRequest through the tracking API and hands result to request for the outcome as
 * a UiState.
 */
package ac.cloud.common.tracking

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.network.ApiManager

import androidx.lifecycle.MutableLiveData

import app.state.UiState

class TrackingViewModel : BaseViewModel() {
    var result = MutableLiveData<UiState<ApiResponse<Any>>>()

    /**
     * 发送跟踪事件
     */
    fun sendTracking(trackingRequest: TrackingRequest) {
        // Passing the call as a lambda lets request decide when it runs; every send on this
        // instance reports into the same result.
        request(
            { ApiManager.trackingApi.sendTracking(trackingRequest) },
            result, false
        )
    }
}
