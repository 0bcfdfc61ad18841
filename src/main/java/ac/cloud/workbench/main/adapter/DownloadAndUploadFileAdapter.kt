/*
 * Shows upload and download tasks as UploadEntity rows: the file name, a progress percentage and
 * bar, and a state label whose text, colour and retry icon come from fileState. The bar is reset
 * to blue on each bind and turns red only for failed states, so a recycled row keeps nothing from
 * its previous item.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.workbench.main.R
import android.os.Build
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *@description:适配器
 */
class DownloadAndUploadFileAdapter(data: MutableList<UploadEntity>) :
    BaseQuickAdapter<UploadEntity, BaseViewHolder>(
        R.layout.main_item_download_file,
        data
    ) {

    /**
     * Requires API 23 because Context.getColor(int) is only available from that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, data: UploadEntity) {
        helper.run {
            setText(R.id.tv_file_name, data.fileName)
            // Type 2 uses download progress alone. Type 3 takes the integer mean of download and
            // upload, so 80 and 40 give 60. Any other type shows 0%.
            val progress = when (data.fileOperationType) {
                2 -> data.downloadProgress
                3 -> (data.downloadProgress + data.uploadProgress) / 2
                else -> 0
            }
            setText(R.id.tv_progress, "$progress%")
            val progressView = getView<ProgressBar>(R.id.progress_bar).apply {
                // The blue drawable is set again on every bind, so a row that earlier showed a
                // failed item does not stay red.
                progressDrawable = context.getDrawable(R.drawable.main_progress_scale_blue)
                setProgress(progress)
            }


            // A fileState outside the listed codes clears the state text and hides retry, so a
            // recycled row keeps nothing from its previous item.
            when (data.fileState) {
                3, 4, 6 -> {
                    setText(R.id.tv_state, context.getString(R.string.file_upload_running))
                    setTextColor(R.id.tv_state, context.getColor(R.color.colorPrimary))
                    setVisible(R.id.iv_retry, false)
                }

                2, 5, 7 -> {
                    setText(R.id.tv_state, context.getString(R.string.file_upload_waiting))
                    setTextColor(R.id.tv_state, context.getColor(R.color.login_model))
                    setVisible(R.id.iv_retry, false)
                }

                -2, -1 -> {
                    setText(R.id.tv_state, context.getString(R.string.file_upload_failed))
                    setTextColor(R.id.tv_state, context.getColor(R.color.bg_progress_failed))
                    setVisible(R.id.iv_retry, true)
                    progressView.progressDrawable =
                        context.getDrawable(R.drawable.main_progress_scale_red)
                }

                else -> {
                    setText(R.id.tv_state, "")
                    setVisible(R.id.iv_retry, false)
                }
            }
        }
    }
}
