/*
 * Wraps ModelRepository's download-URL lookup for a file id in a RequestBean and passes the String
 * result or ApiError to the caller's callbacks. isDialog sets showLoading.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request

class FileLoadingViewModel : BaseViewModel() {

    private val repository = ModelRepository()

    fun loadModelDownloadUrl(fileId: Int, isDialog: Boolean = false, onSuccess: (String) -> Unit, onError: (ApiError) -> Unit) {
        with(DataRequest<String>()) {
            block = { repository.getModelDownloadUrl(fileId) }
            this.onSuccess = { onSuccess(it) }
            showLoading = isDialog
            this.onError = { onError(it) }
            // The qualified this is needed because, inside with, the plain receiver is the
            // RequestBean.
            this@FileLoadingViewModel.request(this)
        }
    }
}
