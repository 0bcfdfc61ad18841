package colorstate

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * Builds a ColorStateList from state items: the items are matched in call order, and the normal
 * color goes last, so it applies to every state that no item names.
 */
object ColorStateListFactory {
    fun create(builder: Builder.() -> Unit): ColorStateList = Builder().apply(builder).build()

    class Builder {
        private val states = mutableListOf<IntArray>()
        private val colors = mutableListOf<Int>()
        @ColorInt
        private var normalColor: Int? = null

        fun selected(@ColorInt color: Int) {
            states.add(intArrayOf(android.R.attr.state_selected))
            colors.add(color)
        }

        fun normal(@ColorInt color: Int) {
            normalColor = color
        }

        fun build(): ColorStateList {
            val allStates = states.toMutableList()
            val allColors = colors.toMutableList()
            normalColor?.let {
                allStates.add(intArrayOf())
                allColors.add(it)
            }
            return ColorStateList(allStates.toTypedArray(), allColors.toIntArray())
        }
    }
}
