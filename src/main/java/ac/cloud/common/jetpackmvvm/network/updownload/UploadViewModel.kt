/*
 * Wraps upload-related network calls for the view layer. Each method hands requestNoCheck a call
 * on a repository API, a success handler, an error handler, false and an empty string. Results
 * reach callers through a ResponseCallback listener or, for uploadFile, through plain lambdas.
 * uploadFile uses DownloadRepository.api, while the other methods use UploadRepository.api.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.data.request.UploadSignUrlArrRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import okhttp3.RequestBody

class UploadViewModel : BaseViewModel() {
    fun getPreSignUrlArrWithName(
        fileNameList: List<String>, listener: ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>>
    ) {
        // All names go into one request object, so the whole list is sent in a single call and
        // answered with a list.
        val uploadSignUrlArrRequest = UploadSignUrlArrRequest(fileNameList)
        requestNoCheck({
            UploadRepository.api.getPreSignUrlArrWithName(uploadSignUrlArrRequest)
        }, {
            // A response that arrives with isSuccess false goes to onError with the server's msg,
            // so the listener sees it like a network failure.
            if (it.isSuccess) {
                listener.onSuccess(it)
            } else {
                listener.onError(it.msg)
            }
        }, {
            // Network-level failures pass the NetworkError's errorMsg instead of a response msg.
            listener.onError(it.errorMsg)
        }, false, "")
    }

    /**
     * Unlike the listener-based methods, success gets the untyped response and error gets the
     * whole NetworkError, not just its message.
     */
    fun uploadFile(
        uploadUrl: String, file: RequestBody, success: (Any) -> Unit, error: (NetworkError) -> Unit
    ) {
        // Uploads go through their own client rather than the regular API one
        requestNoCheck({
            DownloadRepository.api.uploadFile(uploadUrl, file)
        }, {
            success(it)
        }, {
            error(it)
        }, false, "")
    }

    /**
     * Uses the same isSuccess split as getPreSignUrlArrWithName, with an untyped payload.
     */
    fun feedbackUrl(id: String, listener: ResponseCallback<ApiResponse<Any>>) {
        requestNoCheck({
            UploadRepository.api.feedbackUrl(id)
        }, {
            if (it.isSuccess) {
                listener.onSuccess(it)
            } else {
                listener.onError(it.msg)
            }
        }, {
            listener.onError(it.errorMsg)
        }, false, "")
    }

    fun lockStorageSpace(
        size: String,
        name: String,
        isTempFile: Int,
        listener: ResponseCallback<ApiResponse<LockStorageSpaceResponse>>
    ) {
        requestNoCheck({
            UploadRepository.api.lockStorageSpace(size, name, isTempFile)
        }, {
            // Every response reaches onSuccess here, including one with isSuccess false, so the
            // listener has to check it.
            listener.onSuccess(it)
        }, {
            listener.onError(it.errorMsg)
        }, false, "")
    }

    fun unlockStorageSpace(id: String, isDelete: Int, listener: ResponseCallback<ApiResponse<Any>>) {
        requestNoCheck({
            UploadRepository.api.unlockStorageSpace(id, isDelete)
        }, {
            // As in lockStorageSpace, onSuccess is called without an isSuccess check.
            listener.onSuccess(it)
        }, {
            listener.onError(it.errorMsg)
        }, false, "")
    }
}
