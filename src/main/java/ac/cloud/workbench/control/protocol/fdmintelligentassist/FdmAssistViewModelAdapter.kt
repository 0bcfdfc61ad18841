package ac.cloud.workbench.control.protocol.fdmintelligentassist

import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.workbench.control.viewmodel.FDMIntelligentAssistViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the assist orders of a new-protocol printer in the view model's scope, with no dialog. */
class FdmAssistViewModelAdapter(private val viewModel: FDMIntelligentAssistViewModel) {
    fun sendOrder(request: BaseOrderRequest) {
        val body = GsonUtils.toJson(request).toRequestBody("application/json".toMediaType())
        viewModel.viewModelScope.launch {
            runCatching { UploadRepository.api.sendOrder(body) }
        }
    }
}
