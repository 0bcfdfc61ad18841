package color

import android.graphics.Color

/**
 * Colour helpers shared by the slot and swatch views.
 */
object ColorConverter {
    /**
     * Evenly spread gradient stops for [count] colours, from 0 to 1: 3 colours give 0, 0.5, 1.
     * One colour gives a single stop at 0.
     */
    fun calculatePositions(count: Int): List<Float> =
        List(count) { index -> if (count > 1) index / (count - 1f) else 0f }

    /** "#RRGGBB" for an opaque colour, "#AARRGGBB" when it has alpha. */
    fun toHexString(color: Int): String =
        if (Color.alpha(color) == 255) String.format("#%06X", color and 0xFFFFFF)
        else String.format("#%08X", color)

    /** A colour as the colour-group lists of the cloud carry it: red, green, blue, alpha. */
    fun toColorGroupValue(color: Int): List<Int> =
        listOf(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color))

    /** The colour of one colour-group entry; alpha is 255 when the entry has only red, green, blue. */
    fun fromRgbList(rgb: List<Int>): Int =
        Color.argb(rgb.getOrElse(3) { 255 }, rgb.getOrElse(0) { 0 }, rgb.getOrElse(1) { 0 }, rgb.getOrElse(2) { 0 })

    /** The colours of a colour group, in its order; entries with no value are skipped. */
    fun parseColorGroup(group: List<List<Int?>>?): List<Int> =
        group.orEmpty().filter { entry -> entry.any { it != null } }
            .map { entry -> fromRgbList(entry.mapIndexed { index, value -> value ?: if (index == 3) 255 else 0 }) }
}
