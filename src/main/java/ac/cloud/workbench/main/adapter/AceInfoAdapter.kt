/*
 * Fills one row per AceInfoUiModel with the model name, the firmware version, the box index and a
 * device image. The version line is hidden when it is blank, and the image is loaded from imageUrl
 * or replaced by a bundled icon.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.ui.AceInfoUiModel
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class AceInfoAdapter : BaseQuickAdapter<AceInfoUiModel, BaseViewHolder>(R.layout.main_item_ace_info) {

    override fun convert(holder: BaseViewHolder, item: AceInfoUiModel) {
        holder.setText(R.id.tv_name, context.getString(R.string.model_number, item.name))
        holder.setText(R.id.tv_version, context.getString(R.string.ace_info_firmware_version, item.firmwareVersion))
            .setGone(R.id.tv_version, item.firmwareVersion.isBlank())
            .setGone(R.id.iv_box_icon, false)
            .setGone(R.id.tv_box_index, false)
            .setText(R.id.tv_box_index, item.index.toString())
        val imageView = holder.getView<ImageView>(R.id.iv_device)
        // The else branch sets the bundled icon so that a recycled row never keeps the previous
        // item's device image.
        if (item.imageUrl.isNotBlank()) {
            ImageLoadUtil.loadSimple(context, item.imageUrl, imageView)
        } else {
            imageView.setImageResource(R.mipmap.app_icon_ace_info)
        }
    }
}
