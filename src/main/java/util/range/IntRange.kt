/*
 * Adapts an integer progression with step 1 to ClosedRange by mapping start and endInclusive to
 * first and last.
 */
package util.range

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    

    override val start: Int get() = first

    

    override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their ends, so IntRange(1, 0) equals IntRange(5, 2).
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Every empty range hashes to -1, which keeps hashing consistent with equals; 2..5 hashes to
     * 31*2+5 = 67.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        
        /**
         * The ends 1..0 make it empty, so it equals any other empty range.
         */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
