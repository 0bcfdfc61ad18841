package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.jetpackmvvm.network.upload.CredentialsCallback
import ac.cloud.common.jetpackmvvm.network.upload.manager.UploadManager
import ac.cloud.common.toast.ToastUtil
import ac.cloud.workbench.searchModelI18N.R
import h.r.c.a.a.g_2

/**
 * CN upload step. Once credentials arrive, it uploads request.img and passes the result to
 * OssUploadResultCallback.
 */
class UploadCredentialsCallback(
    private val request: ReportModelRequest,
    private val activity: ModelReportI18NActivity
) : CredentialsCallback<g_2> {
    /**
     * Any credential failure ends loading and shows the generic upload failure toast. errorMsg is
     * not shown.
     */
    override fun onFailure(errorMsg: String) {
        activity.dismissLoading()
        ToastUtil.showRes(R.string.file_upload_failed)
    }

    override fun onSuccess(credentials: g_2) {
        UploadManager.getInstance().uploadWithCredentials(credentials, request.img,
            OssUploadResultCallback(request, activity)
        )
    }
}
