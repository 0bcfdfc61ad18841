/*
 * Handles the outcome of a batch file upload for a report request. On full success,
 * onFilesCompleted copies each returned url, in successList order, into the request's img list.
 * That replaces whatever the list held before, and the report is then sent through the activity's
 * view model. Its answer arrives in the activity's reportModelLiveData observer.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.jetpackmvvm.network.updownload.UploadFailBean as UploadFailure
import ac.cloud.common.jetpackmvvm.network.updownload.UploadBatchListener as UploadResultListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadSuccessBean as UploadSuccess
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.workbench.searchModelI18N.R

class ImageUploadResultCallback(
    private val request: ReportModelRequest,
    private val activity: ModelReportI18NActivity
) : UploadResultListener
{
    override fun onFilesResult(
        allSuccess: Boolean,
        failList: List<UploadFailure>,
        successList: List<UploadSuccess>
    ) {
        activity.dismissLoading()
        ToastUtil.showToastResource(R.string.file_upload_failed)
    }

    override fun onFilesCompleted(
        allSuccess: Boolean,
        successList: List<UploadSuccess>,
        failList: List<UploadFailure>
    ) {
        // Only allSuccess decides the branch, so one failed file stops the whole report; failList
        // is not read.
        if (allSuccess) {
            val temList: ArrayList<String> = ArrayList()
            for (result in successList.indices) {
                temList.add(successList[result].url)
            }
            request.img = temList
            activity.mViewModel.reportModel(request)
        } else {
            activity.dismissLoading()
            ToastUtil.showToastResource(R.string.file_upload_failed)
        }
    }

}
