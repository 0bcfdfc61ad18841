/*
 * Turns each VideoRecord into a list row showing its name, size, creation time and thumbnail, and
 * sends every tap to one callback tagged with a click type. The record's supportSelect flag picks
 * the row's mode: select mode shows only the check box, and normal mode shows delete and download.
 * getStatusBatchDelete is read when a row is tapped, not when it is bound, so the owner can switch
 * batch mode without rebinding. Selection state lives in the records; the adapter reads
 * item.isSelected but never writes it.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import dimen.dp
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ItemPrinterLocalVideoManagerBinding
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * [clickFunction] receives the adapter position, the selection state and the click type:
 * 0 check box, 1 delete, 2 item view, 3 download.
 */
class PrinterLocalVideoManagerAdapter(
    private var getStatusBatchDelete: () -> Boolean,
    private var clickFunction: (Int, Boolean, Int) -> Unit
) : BaseQuickAdapter<VideoRecord,BaseViewHolder>(R.layout.item_printer_local_video_manager) {

    override fun convert(holder: BaseViewHolder, item: VideoRecord) {
        val binding = ItemPrinterLocalVideoManagerBinding.bind(holder.itemView)
        binding.apply {
            binding.tvFileName.setText(item.filename)
            // A negative fileSize hides the size while a zero size still shows. INVISIBLE keeps
            // the text's space so the row layout does not shift.
            tvSize.setVisibility(
                if (item.fileSize >= 0L
                ) View.VISIBLE else View.INVISIBLE
            )
            if (item.fileSize >= 0L) {
                binding.tvSize.setText(getFormatSize(item.fileSize.toDouble()))
            }
            tvTime.setVisibility(
                if (item.createTime != 0L
                ) View.VISIBLE else View.INVISIBLE
            )

            // createTime is in seconds, as the formatter takes it. A value of 0 leaves the time
            // hidden.
            if (item.createTime != 0L) holder.setText(
                R.id.tv_time,
                DatetimeUtil.second2StringFileManager(item.createTime)
            )
        }
        val tvCheck = holder.getView<AppCompatTextView>(R.id.iv_check)
        tvCheck.setOnClickListener {
            // The new state is the inverse of item.isSelected, not of the view, so the callback's
            // owner must update the record for the next tap to toggle back.
            tvCheck.isSelected = !item.isSelected
            clickFunction(holder.absoluteAdapterPosition, tvCheck.isSelected, 0)
        }

        holder.getView<AppCompatTextView>(R.id.txt_download_file).setOnClickListener {
            // Download and delete carry no selection meaning, so they always pass false.
            clickFunction(holder.absoluteAdapterPosition, false, 3)
        }

        holder.getView<AppCompatImageView>(R.id.iv_delete).setOnClickListener {
            clickFunction(holder.absoluteAdapterPosition, false, 1)
        }

        holder.getView<View>(R.id.v_view).setOnClickListener {
            // Outside batch delete mode the check box is left as it is, but the callback still
            // gets the inverted selection with type 2, so the owner decides what a plain tap does.
            if (getStatusBatchDelete()) {
                tvCheck.isSelected = !item.isSelected
            }
            clickFunction(holder.absoluteAdapterPosition, !item.isSelected, 2)
        }
        if (item.supportSelect) {
            holder.setVisible(R.id.iv_check, true)
            holder.setVisible(R.id.iv_delete, false)
            binding.txtDownloadFile.visibility = View.GONE
            // Selection is restored only in select mode, because a recycled row can carry another
            // record's check state. In normal mode the check box is hidden instead.
            tvCheck.isSelected = item.isSelected
        } else {
            holder.setVisible(R.id.iv_check, false)
            holder.setVisible(R.id.iv_delete, true)
            binding.txtDownloadFile.visibility = View.VISIBLE
        }
        val context = holder.itemView.context
        val res = R.drawable.common_model_place_holder_4_3
        // The same drawable serves as the loading placeholder and the error image.
        ImageLoadUtil.loadWithOptions(
            context,
            item.thumbnail_url,
            binding.imgThumb,
            res,
            errorResId = res,
            isRoundedCorners = true,
            roundRadius = 4.0f.dp
        )

    }
}
