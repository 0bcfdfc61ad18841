/*
 * Success handler given to parseState for the report request. If the response reports success, it
 * deletes the compressed cache copies and shows the thank-you dialog; otherwise it toasts a
 * generic report-failed string.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.workbench.searchModelI18N.R

class ReportResponseHandler(
    private val activity: ModelReportI18NActivity
) : (ApiResponse<Any>) -> Unit {
    override fun invoke(response: ApiResponse<Any>) {
        if (response.isSuccess) {
            activity.deleteCacheFiles()
            activity.showSuccessMessage()
        } else {
            val messageTxt = activity.getString(R.string.common_report_fail)
            ToastUtil.showToast(messageTxt)
        }
    }
}
