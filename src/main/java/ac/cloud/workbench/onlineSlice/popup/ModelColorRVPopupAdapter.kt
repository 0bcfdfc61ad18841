/*
 * An adapter for a list of multi-color boxes. Each row shows a label and icon for the box and an
 * inner RecyclerView of its slots, served by a fresh ModelColorPopupAdapter. A tap on a slot is
 * sent back as the original MultiColorBox.Slot to the one OnSlotSelectedListener, which
 * setListener installs and returns the adapter for chaining.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.common.data.bean.SlotBean
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.common.ext.formatString as string
import ac.cloud.workbench.onlineSlice.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelColorRVPopupAdapter(data: MutableList<MultiColorBox>) :
    BaseQuickAdapter<MultiColorBox, BaseViewHolder>(
        R.layout.file_model_select_color_popup_item,
        data
    ) {
    /**
     * This stays null until setListener is called, and slot taps are ignored until then. The click
     * lambda reads it at tap time, so rows bound earlier still pick up a listener set later.
     */
    private var listener: OnSlotSelectedListener? = null

    override fun convert(holder: BaseViewHolder, item: MultiColorBox) {
        val textView = holder.getView<TextView>(R.id.txt_box_number)
        val rv = holder.getView<RecyclerView>(R.id.rv_color)
        // An id of -1 means the external rack, and then box_name is not shown.
        if (item.id == -1) {
            textView.text = string(R.string.printer_material_manager_box_external_rack)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                drawable(R.drawable.common_external_rack),
                null,
                null,
                null
            )
        } else {
            textView.text = item.box_name
            textView.setCompoundDrawablesWithIntrinsicBounds(
                when (item.id) {
                    0 -> drawable(R.drawable.common_multi_box_1)
                    1 -> drawable(R.drawable.common_multi_box_2)
                    2 -> drawable(R.drawable.common_multi_box_3)
                    3 -> drawable(R.drawable.common_multi_box_4)
                    else -> null
                }, null, null, null
            )
        }
        // Slot item width is 20% of the screen width, for example 1080px * 0.2 = 216px.
        val i = (context.resources.displayMetrics.widthPixels.toFloat() * 0.2).toInt()
        // Slots are copied into SlotBean in their original order, and null slots become an empty
        // list. A new inner adapter is built on every bind.
        val adapter = ModelColorPopupAdapter((item.slots ?: arrayListOf()).map { SlotBean(it.boxId, it.upId, it.color, it.edit_status, it.index, it.sku, it.status, it.type) }.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                val slot = item.slots?.getOrNull(position) ?: return@setOnItemClickListener

                listener?.onSlotSelected(slot)
            }
            itemWidth = i
            modelId = item.model_id
        }
        rv.adapter = adapter
    }

    fun setListener(listener: OnSlotSelectedListener): ModelColorRVPopupAdapter {
        this.listener = listener
        return this
    }

    interface OnSlotSelectedListener {
        fun onSlotSelected(slot: MultiColorBox.Slot)
    }
}
