/*
 * Renders slice-file detail rows, each showing a title, a name and an optional grid of color
 * swatches. For each row, convert turns either the raw color list or the paint-info entries into
 * SliceFileColorListData. It then hands that list to a fresh SliceDetailsBottomColorAdapter on the
 * row's nested RecyclerView. When a row has neither list, the grid is hidden.
 */
package ac.cloud.common.data.adapter

import ac.cloud.common.R
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.uikit.GridItemDecoration

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dimen.DimenUtils

class SliceDetailsBottomAdapter(data: MutableList<SliceFileDetailsListData>) :
    BaseQuickAdapter<SliceFileDetailsListData, BaseViewHolder>(
        R.layout.common_item_slice_details,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SliceFileDetailsListData) {
        holder.setText(R.id.txt_title, item.title)
        holder.setText(R.id.txt_content, item.name)
        // Shows the divider on every row but the last; the position comes from data.indexOf(item),
        // which matches by equality.
        holder.setVisible(R.id.view_line, data.indexOf(item) != data.size - 1)
        //颜色
        if (item.model_file_color != null) {
            // model_file_color takes priority over slice_paint_infos when both are set, and each
            // raw color gets an empty title.
            val colorList = mutableListOf<SliceFileColorListData>()
            for (colors in item.model_file_color) {
                colorList.add(SliceFileColorListData("", colors))
            }
            val sliceDetailsBottomColorAdapter = SliceDetailsBottomColorAdapter(colorList)
            holder.getView<RecyclerView>(R.id.rv_color).apply {
                // Rows are recycled, so the decoration is added only when none exists yet;
                // otherwise spacing would stack on each rebind.
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(DimenUtils.dpToPx(10f), 4, false))
                adapter = sliceDetailsBottomColorAdapter
                visibility = View.VISIBLE
            }
        } else if (item.slice_paint_infos != null) {
            val colorList = mutableListOf<SliceFileColorListData>()
            // Each label takes the form "<material_type> | <filament_used through formatCeiling
            // with 0 decimals>g".
            for (paintInfo: SlicePaintInfoBean in item.slice_paint_infos) {
                //类型 | 用量
                val strTitle =
                    paintInfo.material_type + " | " + NumberFormatUtils.formatCeiling(
                        paintInfo.filament_used.toFloat(),
                        0
                    ) + "g"
                colorList.add(SliceFileColorListData(strTitle, paintInfo.paint_color))
            }
            val sliceDetailsBottomColorAdapter = SliceDetailsBottomColorAdapter(colorList)
            holder.getView<RecyclerView>(R.id.rv_color).apply {
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(DimenUtils.dpToPx(10f), 4, false))
                adapter = sliceDetailsBottomColorAdapter
                visibility = View.VISIBLE
            }
        } else {
            // Hiding matters for recycled rows, which would otherwise keep the previous row's
            // swatches.
            holder.getView<RecyclerView>(R.id.rv_color).visibility = View.GONE
        }
    }
}
