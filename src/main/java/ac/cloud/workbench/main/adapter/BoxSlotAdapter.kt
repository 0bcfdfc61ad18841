/*
 * Draws the material slots of a multi-colour box, each as a BoxSlotView with a number, a colour
 * and a material name. The DETAIL layout adds selection, a connection marker, a status icon under
 * the name and more click targets. connectIndex and selectIndex are layout positions that convert
 * compares with each holder, and setting either one redraws the list. A slot with status 4 shows
 * no colour or icon and shows "--" as its name.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.widget.BoxSlotView
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxSlotAdapter(
    val type: SlotType = SlotType.NORMAL
) :
    BaseQuickAdapter<MultiColorBox.Slot, BaseViewHolder>(type.layoutResId) {

    enum class SlotType(val layoutResId: Int) {
        NORMAL(R.layout.item_box_trough),
        DETAIL(R.layout.item_box_trough_detail)

    }

    init {
        // tpv_trough clicks are reported in both layouts. The name and refresh views are
        // registered as click targets only for DETAIL.
        addChildClickViewIds(R.id.tpv_trough)
        if (type == SlotType.DETAIL) {
            addChildClickViewIds(R.id.tv_material_name, R.id.iv_refresh)
        }
    }

    var connectIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectIndex = -1
        set(value) {
            // Setting the current index again clears the selection. For example, 2 then 2 gives
            // -1, and a following 3 gives 3.
            field = if (value == field) -1 else value
            notifyDataSetChanged()
        }

    val selectItem: MultiColorBox.Slot?
        get() = if (selectIndex >= 0) getItem(selectIndex) else null

    override fun convert(holder: BaseViewHolder, item: MultiColorBox.Slot) {
        val tvMaterialName = holder.getView<TextView>(R.id.tv_material_name)
        val tpTrough = holder.getView<BoxSlotView>(R.id.tpv_trough).apply {
            val trough = item.index
            val drawText =
                if (trough >= 0 && !item.isExternalShelve) (trough + 1).toString() else ""
            setSlot(getSlotColor(item), drawText, item.isUnknownType)
            setProgress(100f)
        }
        tvMaterialName.text = getSlotText(item)
        when (type) {
            SlotType.DETAIL -> {
                tpTrough.setSelect(selectIndex == holder.layoutPosition)
                holder.getView<ImageView>(R.id.iv_connect).visibility =
                    if (connectIndex == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
                getStatusIcon(item)?.let {
                    val drawable = AppCompatResources.getDrawable(context, it)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tvMaterialName.setCompoundDrawables(null, null, null, drawable)
                } ?: tvMaterialName.setCompoundDrawables(null, null, null, null)
            }

            else -> {}
        }
    }

    @DrawableRes
    private fun getStatusIcon(item: MultiColorBox.Slot): Int? {
        val iconId = when (item.edit_status) {
            0 -> R.drawable.ic_eyes
            1, 2 -> R.drawable.ic_edit
            else -> null
        }
        // Status 4 gives no icon, whatever the edit_status.
        return if (item.status != 4) iconId else null
    }

    @ColorInt
    private fun getSlotColor(slot: MultiColorBox.Slot): Int? {
        val color = slot.color
        // The colour is read as an RGB triple from indices 0 to 2. Unknown types, a missing colour
        // or status 4 give null.
        return (if (!slot.isUnknownType && color != null) Color.rgb(
            color[0], color[1], color[2],
        ) else null).takeIf { slot.status != 4 }
    }

    private fun getSlotText(slot: MultiColorBox.Slot): String? {
        var text = ""
        when (slot.edit_status) {
            0 -> {
                text = slot.type.takeIf { it.isNotBlank() } ?: "--"
            }

            1 -> {
                text = slot.type.takeIf { it.isNotBlank() } ?: "--"
            }

            2 -> {
                text = "???"
            }
        }
        // A blank type shows "--" for edit_status 0 or 1. An edit_status outside 0 to 2 keeps the
        // empty text, so the name shows blank. Status 4 always gives "--".
        return text.takeIf { slot.status != 4 } ?: "--"
    }

    fun rotateRefreshIcon(position: Int) {
        getViewByPosition(
            position,
            R.id.iv_refresh
        )?.animate()?.
        rotationBy(360f)?.
        setDuration(1000)?.start()
    }
}
