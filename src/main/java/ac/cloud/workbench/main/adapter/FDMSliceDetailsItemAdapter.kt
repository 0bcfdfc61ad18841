/*
 * Lists the main materials in a sliced model's process details. Each row shows item.content and,
 * when the item has a color list, a nested grid of colour swatches backed by
 * SliceDetailsBottomColorAdapter. Rows without colours hide that grid.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.adapter.SliceDetailsBottomColorAdapter
import ac.cloud.common.data.bean.FDMSliceFileDetailsListData
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.uikit.GridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.FileRecyclerItemTextBinding
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.DimenUtils

/**
 *@des 模型文件切片-工艺详情-主要材料
 *@param data 主要材料数据
 */
class FDMSliceDetailsItemAdapter(data: MutableList<FDMSliceFileDetailsListData>) :
    BaseQuickAdapter<FDMSliceFileDetailsListData, BaseViewHolder>(
        R.layout.file_recycler_item_text,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: FDMSliceFileDetailsListData) {
        val binding = FileRecyclerItemTextBinding.bind(holder.itemView)
        holder.setText(R.id.textView, item.content)
        item.run {
            val adapterColor = this.color?.let { colors ->
                SliceDetailsBottomColorAdapter(colors as MutableList<SliceFileColorListData>)
            }
            adapterColor?.apply {
                // Rows are recycled, so the decoration is added only when the nested list has none
                // yet. Adding it on every bind would stack the spacing. It is built with 10 dp and
                // 4.
                if (binding.colorRecycler.itemDecorationCount == 0) {
                    binding.colorRecycler.addItemDecoration(
                        GridItemDecoration(DimenUtils.dp2pxInt(10f), 4, false)
                    )
                }
                // A new colour adapter is created on every bind and replaces the one already on
                // the nested list.
                binding.colorRecycler.adapter = this
                binding.colorRecycler.visibility = View.VISIBLE
            }
            if (adapterColor == null) {
                binding.colorRecycler.visibility = View.GONE
            }
        }
    }

}
