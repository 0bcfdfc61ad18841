/*
 * Gathers item offsets through DSL blocks and passes them to
 * CustomLinearLayoutManagerItemDecoration in one build call. Each first, mid or last block runs on
 * its own Offsets, so a later block overwrites only the sides it sets. The all method overwrites
 * every side of all three groups. Any side never set stays 0.
 */
package ac.cloud.common.widget

/**
 * Collects the offsets of the first, middle and last items of a LinearLayoutManager list for
 * CustomLinearLayoutManagerItemDecoration; all sets the same offsets on all three.
 */
class LinearLayoutManagerItemDecorationBuilder {
    private val first = Offsets()
    private val mid = Offsets()
    private val last = Offsets()

    /**
     * This is the mutable receiver of the DSL blocks. Its fields are internal so that build can
     * read them.
     */
    class Offsets {
        internal var left = 0
        internal var top = 0
        internal var right = 0
        internal var bottom = 0

        fun setLeft(left: Int) {
            this.left = left
        }

        fun setTop(top: Int) {
            this.top = top
        }

        fun setRight(right: Int) {
            this.right = right
        }

        fun setBottom(bottom: Int) {
            this.bottom = bottom
        }
    }

    fun first(block: Offsets.() -> Unit) = first.block()

    fun mid(block: Offsets.() -> Unit) = mid.block()

    fun last(block: Offsets.() -> Unit) = last.block()

    fun all(left: Int, top: Int, right: Int, bottom: Int) {
        listOf(first, mid, last).forEach {
            it.setLeft(left)
            it.setTop(top)
            it.setRight(right)
            it.setBottom(bottom)
        }
    }

    /**
     * The arguments go top, left, right, bottom for each group, which is not the left, top, right,
     * bottom order that all takes.
     */
    fun build() = CustomLinearLayoutManagerItemDecoration(
        first.top, first.left, first.right, first.bottom,
        mid.top, mid.left, mid.right, mid.bottom,
        last.top, last.left, last.right, last.bottom
    )
}
