/*
 * Wraps upload-related server calls for a view. Four methods each build a DataRequest from an
 * UploadApi call plus ResultListener callbacks, then hand it with this view model to
 * RequestExecutor.execute. Sending the file bytes is separate: uploadFile runs Uploader's service
 * inside viewModelScope and reports through plain lambdas instead of a listener.
 */
package ac.cloud.common.updownload

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import androidx.lifecycle.viewModelScope
import com.cloud.internet.factory.data.ApiError
import com.cloud.internet.factory.data.ApiErrorMapper
import com.cloud.internet.factory.data.DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.internet.viewmodel.RequestExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody

//文件上传viewModel
class UploadViewModel : BaseViewModel() {

    /**
     * One UploadApi instance is shared by all four request-building methods.
     */
    private val api = UploadApi()

    fun getPreSignUrlArrWithName(fileNameList: List<String?>, listener: ResultListener<List<LockStorageSpaceResponse>>)
    {
        val result = DataRequest<List<LockStorageSpaceResponse>>()
        result.f { api.getPreSignUrls(fileNameList) }
        // A null response is dropped here, so in that case the listener gets neither onSuccess nor
        // onError.
        result.j { it?.let(listener::onSuccess) }
        result.k(false)
        result.h { error: ApiError -> listener.onError(error.c()) }
        RequestExecutor.execute(this, result)
    }

    /**
     * Returns the launched Job so the caller can cancel one upload; viewModelScope also cancels it
     * when the view model is cleared.
     */
    fun uploadFile(uploadUrl: String,file:RequestBody,success:(Unit)->Unit,error:(ApiError)->Unit): Job {
        return viewModelScope.launch {
            try {
                Uploader.getService().upload(uploadUrl,file)
            }catch (e:Throwable){
                error.invoke(ApiErrorMapper.fromThrowable(e))
                // Returning here keeps success from also running after a failure, so only one of
                // the two callbacks fires per upload.
                return@launch
            }
            success.invoke(Unit)
        }
    }

    /**
     * The size, name and isTempFile values go to UploadApi unchanged, with no checks in this
     * method.
     */
    fun lockStorageSpace(size: String, name: String, isTempFile: Int, listener: ResultListener<ApiResponse<LockStorageSpaceResponse>>)
    {
        val result = DataRequest<ApiResponse<LockStorageSpaceResponse>>()
        result.f { api.lockStorageSpace(size,name, isTempFile) }
        result.j { it?.let(listener::onSuccess) }
        result.k(false)
        result.h { error: ApiError -> listener.onError(error.c()) }
        RequestExecutor.execute(this, result)
    }
    fun unlockStorageSpace(id: String, isDelete: Int, listener: ResultListener<Any>)
    {
        val result = DataRequest<Any>()
        result.f { api.unlockStorageSpace(id,isDelete) }
        result.j { it?.let(listener::onSuccess) }
        result.k(false)
        result.h { error: ApiError -> listener.onError(error.c()) }
        RequestExecutor.execute(this, result)
    }

    fun feedbackUrl(id: String, listener: ResultListener<ApiResponse<Any>>, folderId: Int)
    {
        val result = DataRequest<ApiResponse<Any>>()
        result.f { api.getFeedbackUrl(id,folderId) }
        result.j { it?.let(listener::onSuccess) }
        result.k(false)
        result.h { error: ApiError -> listener.onError(error.c()) }
        RequestExecutor.execute(this, result)
    }
}
