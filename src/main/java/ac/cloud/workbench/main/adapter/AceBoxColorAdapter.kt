/*
 * Binds each MultiColorBox into a square grid cell of four colored slots, with an optional grey
 * rounded outline behind them. convert sizes the item view to itemSize and asks
 * createSlotBackground for each slot's drawable. That helper also rewrites the slot view's layout
 * height, so a slot's color and height are always set together.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemAceColorBinding
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import drawable.createGradientDrawable as shape
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class AceBoxColorAdapter(private val itemSize: Int, private val showOutline: Boolean) :
    BaseQuickAdapter<MultiColorBox, BaseViewHolder>(R.layout.main_item_ace_color) {

    override fun convert(holder: BaseViewHolder, item: MultiColorBox) {
        // 还原四个槽位的颜色
        MainItemAceColorBinding.bind(holder.itemView).apply {
            // Both branches of createSlotBackground set the slot height. A recycled view that was
            // shrunk to a thin bar therefore grows back when it is bound to a normal slot.
            textOne.background = createSlotBackground(textOne, 0, item)
            textTwo.background = createSlotBackground(textTwo, 1, item)
            textThree.background = createSlotBackground(textThree, 2, item)
            textFour.background = createSlotBackground(textFour, 3, item)
            // showOutline is fixed per adapter, so either every cell gets the outline or none
            // does.
            containerLayout.background = if (showOutline) {
                shape {
                    corners(SizeUtils.dp2px(4f).toFloat())
                    setSolidColor(R.color.color_E4E4E7.resolveColor())
                }
            } else {
                null
            }
        }

        // 设置 ItemView 宽高
        holder.itemView.layoutParams.width = itemSize
        holder.itemView.layoutParams.height = itemSize
    }

    private fun createSlotBackground(view: TextView, index: Int, item: MultiColorBox): GradientDrawable {
        // An unknown-type slot or a status 4 slot is drawn as a short grey bar. A missing slot,
        // from null slots or an index past the end, goes to the else branch and is drawn black,
        // because r, g and b all default to 0.
        if (item.slots?.getOrNull(index)?.isUnknownType == true || item.slots?.getOrNull(index)?.status == 4) {
            return shape {
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The bar is 5% of the cell, so an itemSize of 200 px gives a 10 px bar.
                    height = (itemSize * 0.05).toInt()
                    view.layoutParams = this
                }

                corners(SizeUtils.dp2px(2f).toFloat())
                setSolidColor(R.color.color_C9C9CF.resolveColor())
            }
        } else {
            // 设置背景
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                // In ConstraintLayout a height of 0 means the slot stretches to fill the space its
                // constraints allow.
                height = 0
                view.layoutParams = this
            }
            // Each missing channel falls back to 0, so a color list of [255] yields Color.rgb(255,
            // 0, 0), which is pure red.
            val r = item.slots?.getOrNull(index)?.color?.getOrNull(0) ?: 0
            val g = item.slots?.getOrNull(index)?.color?.getOrNull(1) ?: 0
            val b = item.slots?.getOrNull(index)?.color?.getOrNull(2) ?: 0
            val slotColor = Color.rgb(r, g, b)

            return shape {
                corners(SizeUtils.dp2px(2f).toFloat())
                setSolidColor(slotColor)
            }
        }
    }
}
