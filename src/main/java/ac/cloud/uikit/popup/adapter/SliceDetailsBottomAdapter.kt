/*
 * Renders each slice-file detail row as a title, a value and an optional divider. When the row
 * carries colour data, it fills a nested grid in the row with chips from
 * SliceDetailsBottomColorAdapter. Three colour sources are checked in a fixed order, and only the
 * first non-null one is mapped into label-and-colour pairs. Rows without any source hide the grid.
 */
package ac.cloud.uikit.popup.adapter

import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.common.data.bean.SliceFileDetailsListData
import ac.cloud.uikit.GridItemDecoration
import ac.cloud.uikit.R
import dimen.dpToPx
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f0.NumberFormats

class SliceDetailsBottomAdapter(
    data: MutableList<SliceFileDetailsListData>
) :
    BaseQuickAdapter<SliceFileDetailsListData, BaseViewHolder>(
        R.layout.common_item_slice_details,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: SliceFileDetailsListData) {
        holder.setText(R.id.txt_title, item.title)
        holder.setText(R.id.txt_content, item.name)
        // The divider is hidden only for the item whose first equal match in data is the last
        // index, so with three rows only the third has no line.
        holder.setVisible(R.id.view_line, data.indexOf(item) != data.size - 1)

        // Branches are tried top to bottom, so a row with both model_file_color and filament shows
        // only the model colours; an empty but non-null list still takes its branch and shows an
        // empty grid.
        when {
            item.model_file_color != null -> {
                item.model_file_color?.map {
                    // Model colours carry no label, so each chip gets an empty title.
                    SliceFileColorListData("", it)
                }?.let {
                    SliceDetailsBottomColorAdapter(it.toMutableList()).apply colorAdapter@{
                        holder.getView<RecyclerView>(R.id.rv_color).apply {
                            // The row's RecyclerView survives holder recycling, so the decoration
                            // is added only while none is attached; otherwise spacing would stack
                            // on every bind.
                            if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(dpToPx(10f), 4, false))
                            adapter = this@colorAdapter

                        }.visibility = View.VISIBLE
                    }
                }
            }

            item.slice_paint_infos != null -> {
                item.slice_paint_infos?.map {
                    SliceFileColorListData(
                        "${it.material_type} | ${NumberFormats.fmt(it.filament_used.toFloat(), 0)}g",
                        it.paint_color
                    )
                }?.let {
                    SliceDetailsBottomColorAdapter(it.toMutableList()).apply colorAdapter@{
                        holder.getView<RecyclerView>(R.id.rv_color).apply {
                            if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(dpToPx(10f), 4, false))
                            adapter = this@colorAdapter

                        }.visibility = View.VISIBLE
                    }
                }
            }
            item.filament != null -> {
                item.filament?.map {
                    SliceFileColorListData(
                        "${it.type} | ${NumberFormats.fmt(it.used_g, 0)}g",
                        it.color_rgb
                    )
                }?.let {
                    SliceDetailsBottomColorAdapter(it.toMutableList()).apply colorAdapter@{
                        holder.getView<RecyclerView>(R.id.rv_color).apply {
                            if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(dpToPx(10f), 4, false))
                            adapter = this@colorAdapter

                        }.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // Hiding is required because a recycled holder may still show the grid from an
                // earlier row.
                holder.getView<RecyclerView>(R.id.rv_color).visibility = View.GONE
            }
        }
    }


}
