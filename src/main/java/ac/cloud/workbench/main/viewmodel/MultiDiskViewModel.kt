/*
 * Loads multi-plate info for a file through the shared request helper. The lookup goes by file key
 * when one is given and by numeric file id otherwise. The callbacks and the loading flag are
 * passed through unchanged.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.workbench.main.data.response.MultiPlateInfoResponse
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request

class MultiDiskViewModel: BaseViewModel() {

    private val repository = MainRepository()

    fun getMultiPlateInfo(fileId: Int, fileKey: String, officeFileId: Int?, officeFileType: Int?, showLoading: Boolean, onSuccess: (MultiPlateInfoResponse) -> Unit, onError: (ApiError) -> Unit) {
        val request = DataRequest<MultiPlateInfoResponse>()
        request.block = {
            if (fileKey.isNotEmpty()) {
                repository.getMultiPlateInfoByFileKey(fileKey, officeFileId, officeFileType)
            } else {
                repository.getMultiPlateInfoByFileId(fileId)
            }
        }
        request.onSuccess = onSuccess
        request.showLoading = showLoading
        request.onError = onError
        // Every field is set before the request is submitted.
        request(request)
    }
}
