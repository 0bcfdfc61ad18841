/*
 * Binds each material slot to a list row: its name, a loaded indicator painted in the slot color,
 * either a spool view or an empty-slot icon, and an edit icon. Two adapter-wide flags, edit mode
 * and marquee, are read on every bind. Their setters ignore unchanged values and otherwise rebind
 * all rows. For multi-color slots the indicator background gets a thin border on both sides.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.uikit.MarqueeTextView
import ac.cloud.common.ext.resolveColor as colorOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.view.MaterialSpoolView
import ac.cloud.workbench.main.view.MultiColorViewHelper
import slot.SlotData

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.math.roundToInt

class WorkbenchMaterialSlotAdapter :
    BaseQuickAdapter<SlotData, BaseViewHolder>(R.layout.item_workbench_material_slot) {

    private var editMode = false
    private var marqueeEnabled = false

    fun setEditMode(enabled: Boolean) {
        if (editMode == enabled) return
        editMode = enabled
        notifyDataSetChanged()
    }

    fun setMarqueeEnabled(enabled: Boolean) {
        if (marqueeEnabled == enabled) return
        marqueeEnabled = enabled
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SlotData) {
        val spoolView = holder.getView<MaterialSpoolView>(R.id.spool_view)
        val iconAceContainer = holder.getView<View>(R.id.layout_ace_icon_container)
        val imgEdit = holder.getView<View>(R.id.img_material_edit)

        holder.getView<MarqueeTextView>(R.id.tv_material_name).apply {
            setMarqueeEnabled(marqueeEnabled)
            text = item.name()
        }
        holder.getView<View>(R.id.view_loaded).apply {
            // The indicator shows only for loaded, non-empty slots. INVISIBLE rather than GONE
            // keeps its layout space in the row.
            visibility = if (item.isLoaded() && !item.isEmpty()) View.VISIBLE else View.INVISIBLE
            background = createSlotBackground(this, item)
        }

        spoolView.visibility = if (item.isEmpty()) View.INVISIBLE else View.VISIBLE
        spoolView.setSlotNumberVisible(!item.isEmpty())
        iconAceContainer.visibility = if (item.isEmpty()) View.VISIBLE else View.GONE
        updateEditVisibility(imgEdit, item)

        // Empty slots never reach setSlot, since their spool view is already hidden above.
        if (!item.isEmpty()) {
            spoolView.setSlot(item)
        }
    }

    private fun createSlotBackground(view: View, slot: SlotData): Drawable {
        val fillDrawable = GradientDrawable().apply {
            // A null slot color falls back to the color_FFCB00 resource.
            setColor(slot.color ?: colorOf(R.color.color_FFCB00))
        }
        if (!MultiColorViewHelper.isMultiColor(slot)) return fillDrawable

        // Half of the 1dp size, rounded and never below 1px: at density 3, 1.5 rounds to 2; at
        // density 1, 0.5 rounds to 1.
        val borderWidth = (view.resources.getDimension(R.dimen.size_1dp) / 2f)
            .roundToInt()
            .coerceAtLeast(1)
        val borderDrawable = GradientDrawable().apply {
            setColor(colorOf(R.color.color_EDEEF0))
        }
        // Inset the fill horizontally so the border color shows on both sides.
        return LayerDrawable(arrayOf(borderDrawable, fillDrawable)).apply {
            setLayerInset(1, borderWidth, 0, borderWidth, 0)
        }
    }

    private fun updateEditVisibility(view: View, slot: SlotData) {
        // The edit icon needs edit mode plus a non-empty, unlocked, non-busy slot. bringToFront
        // raises it above any sibling views it overlaps.
        val visible = editMode && !slot.isEmpty() && !slot.isLocked() && !slot.isBusy
        view.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) view.bringToFront()
    }
}
