package ac.cloud.workbench.main.view

import slot.SlotData

/**
 * What the material views need to know about a slot's colours.
 */
object MultiColorViewHelper {

    /**
     * A slot of more than one colour.
     */
    fun isMultiColor(slot: SlotData): Boolean = slot.colors.size > 1
}

/**
 * The colour of a colour bean: its "#RRGGBB" value, or null when the value is missing or not a
 * colour.
 */
fun ac.cloud.publicbean.main.data.response.MultiColorItemColorBean.toColor(): Int? =
    runCatching { android.graphics.Color.parseColor(value) }.getOrNull()

/**
 * Puts [background] on [view]; with no drawable the view is filled with [color].
 */
fun setSolidBackground(view: android.view.View, background: android.graphics.drawable.Drawable?, color: Int) {
    if (background != null) view.background = background else view.setBackgroundColor(color)
}
