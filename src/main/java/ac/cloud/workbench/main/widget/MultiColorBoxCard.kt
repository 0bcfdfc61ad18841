/*
 * A card that shows slots in a four-column grid and reports taps to one registered listener.
 * setSlots replaces the whole list, while updateSlot swaps a single item at the slot's own index
 * and refreshes only that row. onInterceptTouchEvent takes each touch sequence from its start, so
 * the grid does not consume it.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxSlotAdapter
import ac.cloud.workbench.main.databinding.LayoutMultiColorBoxCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils

class MultiColorBoxCard @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : ConstraintLayout(mContext, attrs) {

    private lateinit var binding: LayoutMultiColorBoxCardBinding
    private var clickListener: MultiColorBoxCardClickListener? = null
    private val boxSlotAdapter: BoxSlotAdapter by lazy { BoxSlotAdapter() }

    init {
        binding = LayoutMultiColorBoxCardBinding.bind(inflate(mContext, R.layout.layout_multi_color_box_card, this))
        initView()
    }

    fun setSlots(data: List<MultiColorBox.Slot>) {
        boxSlotAdapter.setList(data)
    }

    fun updateSlot(slot: MultiColorBox.Slot?) {
        slot?.let { _slot ->
            boxSlotAdapter.data.removeAt(_slot.index)
            boxSlotAdapter.data.add(_slot.index, _slot)
            boxSlotAdapter.notifyItemChanged(_slot.index)
        }
    }

    fun initView() {
        binding.troughRecycler.apply {
            layoutManager = GridLayoutManager(context, 4).apply { spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A single slot spans all four columns; otherwise each slot takes one column.
                    return if (boxSlotAdapter.data.size == 1) { 4 } else { 1 }
                }
            } }
            adapter = boxSlotAdapter
            if (itemDecorationCount <= 0)
                addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(3f), 0, false))
        }

        binding.root.setOnClickListener {
            // Does nothing until a listener is set through setOnMultiColorBoxCardClickListener;
            // passing null clears it.
            clickListener?.run { onClick() }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Claiming ACTION_DOWN sends the rest of the gesture to this card's onTouchEvent, so the
        // grid's items never receive it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            return true // return true表示到自己的onTouchEvent来消费
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setOnMultiColorBoxCardClickListener(c: MultiColorBoxCardClickListener?) {
        clickListener = c
    }

    interface MultiColorBoxCardClickListener {
        fun onClick(): Unit
    }
}
