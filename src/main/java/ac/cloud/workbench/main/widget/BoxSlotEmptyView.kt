/*
 * Shows a tip text above a grid of placeholder slots on a rounded background. The constructor
 * inflates the layout into this view and attaches a lazily created BoxSlotAdapter to a four-column
 * grid. showTips then sets the text and fills the adapter with count placeholder slots.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.databinding.LayoutBoxSlotEmptyViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils

class BoxSlotEmptyView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private lateinit var binding: LayoutBoxSlotEmptyViewBinding
    private val adapter by lazy { BoxSlotAdapter() }

    init {
        binding = LayoutBoxSlotEmptyViewBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.layout_box_slot_empty_view, this))
        binding.root.apply { setBackgroundResource(R.drawable.shape_f1f4f8_round_8) }
        binding.troughRecycler.apply {
            layoutManager = GridLayoutManager(mContext, 4).apply { spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A lone item takes all four spans and fills the row; with any other count
                    // each item takes one column.
                    return if (this@BoxSlotEmptyView.adapter.data.size == 1) { 4 } else { 1 }
                }
            } }
            adapter = this@BoxSlotEmptyView.adapter
            // The spacing decoration is added only when none is attached yet.
            if (itemDecorationCount <= 0)
                addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f), 0, false))
        }

    }

    fun showTips(tips: String, count: Int) {
        binding.tipsText?.text = tips
        // Each placeholder is Slot(-1). A count of zero or less gives an empty list, so no slots
        // are shown.
        val list: ArrayList<MultiColorBox.Slot> = java.util.ArrayList()
        for (i in 0 until count) {
            list.add(MultiColorBox.Slot(-1))
        }
        adapter.setList(list)
    }
}
