/*
 * Lists hotbed materials for picking: each row shows the label, an image loaded through Glide and
 * a check mark when isSelected is true. The adapter only reads isSelected, so callers must update
 * the beans and notify it.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.HotbedMaterialItemBean
import ac.cloud.workbench.main.R
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotbedMaterialSelectAdapter(dataList: MutableList<HotbedMaterialItemBean>) :
    BaseQuickAdapter<HotbedMaterialItemBean, BaseViewHolder>(
        R.layout.item_hotbed_material_select_layout,
        dataList
    ) {
    override fun convert(holder: BaseViewHolder, item: HotbedMaterialItemBean) {
        if (item.isSelected) {
            holder
                .getView<ImageView>(R.id.iv_select)
                .setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.common_file_check),
                )
        } else {
            // Unselected rows get a transparent drawable rather than keeping the old image, so a
            // recycled row drops a previous check mark.
            holder
                .getView<ImageView>(R.id.iv_select)
                .setImageDrawable(
                    ContextCompat.getDrawable(context, R.color.transparent),
                )
        }
        val tvName=  holder.getView<TextView>(R.id.tv_name)
        val ivImg=  holder.getView<ImageView>(R.id.iv_img)

        tvName.text=item.label
        // Center-crop runs first, then the corners are rounded with a 16 px radius. Loading into
        // the same ImageView replaces any earlier request a recycled row started.
        Glide.with(ivImg.context)
            .load(item.img)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(ivImg)
    }
}
