/*
 * Shows a bottom popup listing materials by name, built on XPopup's BottomPopupView. onCreate
 * binds the layout, attaches the adapter and loads materialList into it. Tapping a row passes its
 * position and item to clickItemFunction and closes the popup. notifyItemChanged lets the caller
 * mark one row selected, and that row is drawn with a different background.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.MultiColorEditMaterialPopItemBean
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MultiColorEditMaterialPopBinding
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView

// 自定义局部样式的Popup
@SuppressLint("ViewConstructor")
class MultiColorEditMaterialBottomPopup(
    context: Context,
    var materialList: ArrayList<MultiColorEditMaterialPopItemBean>,
    var clickItemFunction: ((Int, MultiColorEditMaterialPopItemBean) -> Unit)? = null,
) : BottomPopupView(context) {
    /**
     * XPopup inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.multi_color_edit_material_pop
    }

    inner class MultiColorEditMaterialListAdapter(data: MutableList<MultiColorEditMaterialPopItemBean>) :
        BaseQuickAdapter<MultiColorEditMaterialPopItemBean, BaseViewHolder>(R.layout.multi_color_material_item_layout, data) {
        override fun convert(holder: BaseViewHolder, item: MultiColorEditMaterialPopItemBean) {
            holder.setText(R.id.tv_name, item.name)
            // The handler is set again on each bind. Debouncing drops rapid repeat taps, and
            // bindingAdapterPosition is read when the tap happens, so it gives the row's current
            // position.
            ClickUtils.applySingleDebouncing(holder.itemView) {
                clickItemFunction?.invoke(holder.bindingAdapterPosition, item)
                dismiss()
            }
            // isSelect picks the row background, so after notifyItemChanged only one row looks
            // selected.
            if (item.isSelect) {
                holder.itemView.setBackgroundColor(R.color.color_F6F8FA.resolveColor())
            } else {
                holder.itemView.setBackgroundColor(R.color.white.resolveColor())
            }
        }
    }

    /**
     * Lazy, so calling notifyItemChanged before onCreate creates an empty adapter; the rows are
     * loaded in onCreate.
     */
    val adapter: MultiColorEditMaterialListAdapter by lazy {
        MultiColorEditMaterialListAdapter(arrayListOf())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItemChanged(position: Int) {
        // Sets isSelect on every item: for position 2 only the third item is true, and a position
        // outside the list leaves none selected.
        adapter.data.forEachIndexed { index, bean -> bean.isSelect = position == index }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = MultiColorEditMaterialPopBinding.bind(popupImplView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(materialList)
        binding.topClose.setOnClickListener {
            dismiss()
        }
    }
}
