/*
 * Shows one material spool. setSlot stores the slot and paints an oval in its colour. The number
 * text is then recomputed from the stored slot and the visibility flag whenever either changes.
 */
package ac.cloud.workbench.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import slot.SlotData

/**
 * A material spool: a disc in the slot's colour with the slot's number (index + 1) on it.
 */
class MaterialSpoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This stays null until setSlot, so the text stays empty until then.
     */
    private var slot: SlotData? = null
    private var slotNumberVisible = true

    init {
        gravity = Gravity.CENTER
    }

    fun setSlot(slot: SlotData) {
        this.slot = slot
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // A slot with no colour gets a transparent disc.
            setColor(slot.color ?: Color.TRANSPARENT)
        }
        updateSlotNumber()
    }

    fun setSlotNumberVisible(visible: Boolean) {
        slotNumberVisible = visible
        updateSlotNumber()
    }

    private fun updateSlotNumber() {
        // For example, index 0 shows "1". When the number is hidden, or no slot has been set, the
        // text is empty.
        text = if (slotNumberVisible) slot?.let { (it.index + 1).toString() }.orEmpty() else ""
    }
}
