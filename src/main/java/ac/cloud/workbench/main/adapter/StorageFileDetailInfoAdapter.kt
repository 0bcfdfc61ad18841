/*
 * Renders detail rows of a slice file: a title formatted by DetailHelper, the name text, and a
 * flow layout of color swatches. DetailHelper.buildColorList builds the swatch list from the item,
 * and this adapter supplies the string resource that formats each usage label. bindColors clears
 * the flow layout and refills it on every bind, calling createColorView once for each color entry.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.uikit.BaseFlowLayout
import dimen.dpToPx
import dimen.dpToPxF
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemStorageFileDetailColorBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import ac.cloud.common.utils.ColorUtils
import ac.cloud.common.ext.resolveColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import detail.DetailHelper
import drawable.createGradientDrawable as shape

class StorageFileDetailInfoAdapter(
    data: MutableList<SliceFileDetailsListData>
) : BaseQuickAdapter<SliceFileDetailsListData, BaseViewHolder>(R.layout.main_item_storage_file_detail_info, data) {

    override fun convert(holder: BaseViewHolder, item: SliceFileDetailsListData) {
        holder.setText(R.id.txt_title, DetailHelper.formatTitle(item.title))
        holder.setText(R.id.txt_content, item.name)
        bindColors(
            holder = holder,
            list = DetailHelper.buildColorList(item) { materialType, usedText ->
                context.getString(
                    R.string.main_storage_detail_material_used_format,
                    materialType,
                    usedText
                )
            }
        )
    }

    private fun bindColors(holder: BaseViewHolder, list: List<SliceFileColorListData>) {
        val contentView = holder.getView<View>(R.id.txt_content)
        val colorView = holder.getView<BaseFlowLayout>(R.id.flow_color)

        val colorVisible = list.isNotEmpty()
        // Set on every bind so that a recycled row always shows the content text.
        contentView.isVisible = true
        colorView.isVisible = colorVisible
        // A recycled row still holds the previous item's swatches; without this they would pile
        // up.
        colorView.removeAllViews()
        if (!colorVisible) {
            return
        }

        list.forEach { colorData ->
            colorView.addView(createColorView(colorData))
        }
    }

    private fun createColorView(data: SliceFileColorListData): View {
        // With no parent, the root's layout_ attributes are not applied, and addView gives it the
        // flow layout's default params.
        val view = LayoutInflater.from(context).inflate(
            R.layout.main_item_storage_file_detail_color,
            null,
            false
        )
        val colorBindingView = MainItemStorageFileDetailColorBinding.bind(view)
        // The check below matches only Color.WHITE exactly, so only fully opaque pure white gets
        // the border.
        val color = ColorUtils.getColorRgbInt(data.color)
        colorBindingView.tvTitle.text = data.title
        colorBindingView.viewColor.background = shape {
            setSolidColor(color)
            corners(dpToPxF(4f))
            // White swatches get a light border so they stay visible
            if (color == Color.WHITE) {
                stroke {
                    width = dpToPx(0.5f)
                    this.color = R.color.color_DDDDDD.resolveColor()
                }
            } else {
                // Non-white swatches get an explicit zero-width stroke.
                stroke {
                    width = 0
                }
            }
        }
        return view
    }
}
