package color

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
}
