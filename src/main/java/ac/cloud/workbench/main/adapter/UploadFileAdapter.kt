/*
 * Renders each upload as a row with the file name, a percentage, a progress bar and an
 * uploaded/total size line, styled by fileState. States 2 and 3 get a waiting or running label.
 * States -2 and -1 are both treated as failed: a red bar, a visible retry button and a hidden size
 * line. Defaults are restored at the start of every bind so recycled rows never keep another
 * item's failed styling.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R

import android.os.Build
import android.widget.ProgressBar

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UploadFileAdapter(data: MutableList<UploadEntity>) :
    BaseQuickAdapter<UploadEntity, BaseViewHolder>(R.layout.main_item_upload_file, data) {

    /**
     * Needed because Context.getColor(Int) only exists from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: UploadEntity) {
        holder.setText(R.id.tv_file_name, item.fileName)
        holder.setText(R.id.tv_progress, "${item.uploadProgress}%")

        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        // Reset to the blue drawable on every bind, so a row recycled from a failed item does not
        // keep the red bar.
        progressBar.progressDrawable = context.getDrawable(R.drawable.main_progress_scale_blue)
        progressBar.progress = item.uploadProgress

        //文件总字节数
        val totalBytesString = getFormatSize(item.fileSize.toDouble())
        //已上传字节数
        val uploadBytesString =
            getFormatSize((item.fileSize * item.uploadProgress / 100).toDouble())

        //进入不同状态时需要调整的组件为：进度条和底部字节描述，重试按钮
        //除了失败，其余状态重试组件都不显示
        holder.setVisible(R.id.iv_retry, false)
        // Default visibilities applied before the state switch; only the failed branch overrides
        // them.
        holder.setVisible(R.id.tv_size_progress, true)
        //根据不同状态，设置相关的标题和颜色
        when (item.fileState) {
            // States other than 2, 3, -2 and -1 keep the defaults set above, and tv_state is
            // cleared so no earlier item's text is left behind.
            2 -> {
                holder.setText(R.id.tv_state, context.getString(R.string.file_upload_waiting))
                holder.setTextColor(R.id.tv_state, context.getColor(R.color.login_model))
            }

            3 -> {
                holder.setText(R.id.tv_state, context.getString(R.string.file_upload_running))
                holder.setTextColor(R.id.tv_state, context.getColor(R.color.colorPrimary))

            }

            -2, -1 -> {
                holder.setText(R.id.tv_state, context.getString(R.string.file_upload_failed))
                holder.setTextColor(R.id.tv_state, context.getColor(R.color.bg_progress_failed))
                //失败的情况下需要显示重试按钮并进行相关设置
                holder.setVisible(R.id.iv_retry, true)
                //失败的情况下隐藏进度描述
                holder.setVisible(R.id.tv_size_progress, false)
                // Only the drawable changes to red; the progress value set above stays, so the bar
                // still shows how far the upload got.
                progressBar.progressDrawable =
                    context.getDrawable(R.drawable.main_progress_scale_red)

            }

            else -> {
                holder.setText(R.id.tv_state, "")
            }
        }

        // Written after the state switch, even for failed rows where the view is hidden. The
        // uploaded part is fileSize multiplied by uploadProgress before dividing by 100; for
        // example, 2048 bytes at 50 gives 1024, shown as formatted 1024 over formatted 2048.
        holder.setText(
            R.id.tv_size_progress,
            "${uploadBytesString}/${totalBytesString}"
        )

    }
}
