/*
 * Shows an anchored dropdown of filter options. setData hands the list to the lazily built
 * adapter, and onCreate binds the layout, wires the row click handler and attaches that same
 * adapter to the RecyclerView, so the two calls can run in either order. A row click leaves only
 * the clicked item marked selected, refreshes the rows, closes the popup and then reports the
 * position and item to mOnItemFilterClickListener. The inner adapter draws each row's highlight
 * and divider from the row's place in the list.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.databinding.ItemModelFilterAttachPopupBinding
import ac.cloud.modelbase.model.databinding.MainLayoutModelFilterAttachPopupBinding
import dimen.dpToFloat
import dimen.dpToInt
import ac.cloud.common.ext.resolveColor as getColorCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import drawable.ShapeType
import drawable.createGradientDrawable as shape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView

class ModelFilterAttachPopup(
    context: Context,
) : AttachPopupView(context) {

    private val adapter by lazy { ModelFilterAttachPopupAdapter(ArrayList()) }
    /**
     * Read by clicks to flip isSelected and to look up the clicked item; empty until setData runs.
     */
    private var data: List<ModelFilterAttachPopupData> = mutableListOf()
    var mOnItemFilterClickListener: OnItemFilterClickListener? = null

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking position 2 of four items leaves only item 2 selected; the flags live on the
        // item objects, so a caller keeping the list sees the change.
        data.forEachIndexed { index, modelFilterAttachPopupData ->
            modelFilterAttachPopupData.isSelected = index == position
        }
        adapter.notifyDataSetChanged()
        dismiss()
        // Runs after dismiss, so the listener is told of the choice once the popup has started
        // closing.
        mOnItemFilterClickListener?.onFilterItemClick(position, data[position])
    }

    fun setData(data: MutableList<ModelFilterAttachPopupData>) = apply {
        this.data = data
        adapter.setList(this.data)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_layout_model_filter_attach_popup
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val binding = MainLayoutModelFilterAttachPopupBinding.bind(popupImplView)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.rvFilter.adapter = adapter
    }

    inner class ModelFilterAttachPopupAdapter(
        data: MutableList<ModelFilterAttachPopupData>
    ) : BaseQuickAdapter<ModelFilterAttachPopupData, BaseViewHolder>(
        R.layout.item_model_filter_attach_popup,
        data
    ) {
        override fun convert(holder: BaseViewHolder, item: ModelFilterAttachPopupData) {
            val binding = ItemModelFilterAttachPopupBinding.bind(holder.itemView)
            binding.txtFilterDesc.text = item.filterValue
            // The shape depends on position: for three items with row 2 selected, only the bottom
            // corners get 8dp, and in a single-item list all four corners are rounded.
            val itemPosition = getItemPosition(item)
            if (item.isSelected) {
                binding.txtFilterDesc.background =
                    shape(ShapeType.RECTANGLE) {
                        corners {
                            topLeft = (if (itemPosition == 0) 8f.dpToFloat() else 0f)
                            topRight = (if (itemPosition == 0) 8f.dpToFloat() else 0f)
                            bottomLeft = (if (itemPosition == data.size - 1) 8f.dpToFloat() else 0f)
                            bottomRight = (if (itemPosition == data.size - 1) 8f.dpToFloat() else 0f)
                        }
                        setSolidColor(getColorCompat(R.color.color_F5F5F6))
                    }
            } else {
                binding.txtFilterDesc.setBackgroundColor(Color.TRANSPARENT)
            }
            // Only the last row hides its divider.
            if (itemPosition == data.size - 1) {
                binding.lineBottom.visibility = View.GONE
            } else {
                binding.lineBottom.visibility = View.VISIBLE
            }
        }
    }

    fun interface OnItemFilterClickListener {
        fun onFilterItemClick(position: Int, data: ModelFilterAttachPopupData)
    }
}
