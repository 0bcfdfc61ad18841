/*
 * Collects Luban's compression results for a report's images and starts the upload once every
 * image is done. Each success appends one compressed path to photoList. A single error hides the
 * loader and shows a toast, and the batch is then never submitted.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import top.zibin.luban.OnCompressListener
import java.io.File

class ImageCompressCallback(
    private var photoList:ArrayList<String>,
    private val activity: ModelReportI18NActivity,
    private val reportModel:ReportModelRequest
) : OnCompressListener
{
    override fun onStart(){}

    override fun onSuccess(file: File){
        photoList.add(file.absolutePath)
        // Fires once, on the success that brings photoList up to pathList's size; with three
        // images that is the third success.
        if (activity.pathList.size == photoList.size) {
            activity.run {
                reportModel.img = photoList
                if (pathList.size > 0) {
                    uploadReportImages(reportModel)
                } else {
                    mViewModel.reportModel(reportModel)
                }
            }

        }
    }

    override fun onError(e: Throwable?){
        activity.dismissLoading()
        ToastUtil.showToast(e?.message.toString())
    }
}
