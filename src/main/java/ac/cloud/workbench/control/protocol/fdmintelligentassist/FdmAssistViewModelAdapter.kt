package ac.cloud.workbench.control.protocol.fdmintelligentassist

import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import ac.cloud.common.data.request.BaseOrderRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the orders of a new-protocol printer (assist and basic control tabs) in the view model's scope, with no dialog. */
class FdmAssistViewModelAdapter(private val viewModel: ViewModel) {
    fun sendOrder(request: BaseOrderRequest) {
        val body = GsonUtils.toJson(request).toRequestBody("application/json".toMediaType())
        viewModel.viewModelScope.launch {
            runCatching { UploadRepository.api.sendOrder(body) }
        }
    }
}
