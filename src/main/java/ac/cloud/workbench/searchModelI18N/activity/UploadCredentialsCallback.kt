/*
 * Second step of the image chain: it receives pre-signed upload targets for the report's images.
 * On success it uploads request.img using credentials.data, and OssUploadResultCallback takes the
 * result. On error it hides the loader and toasts the upload-failed string; errorMsg is not shown
 * to the user.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback as CredentialsCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager as UploadManager
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse

class UploadCredentialsCallback(
    private val request: ReportModelRequest,
    private val activity: ModelReportI18NActivity
) : CredentialsCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
    override fun onError(errorMsg: String) {
        activity.dismissLoading()
        ToastUtil.showToastResource(R.string.file_upload_failed)
    }

    override fun onSuccess(credentials: ApiResponse<List<LockStorageSpaceResponse>>) {
        UploadManager.getInstance().uploadFiles(credentials.data, request.img,
            OssUploadResultCallback(request, activity)
        )
    }
}
