/*
 * Records state and drawable pairs and turns them into a StateListDrawable. Items are added in
 * call order, so earlier entries win when several match. Drawable lambdas run only inside build,
 * once for each build call.
 */
package drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

class StateListBuilder {
    private val stateItems = mutableListOf<StateListItem>()
    private var defaultDrawable: Drawable? = null
    private var defaultDrawableBuilder: (() -> Drawable)? = null

    fun addState(state: StateElement, builder: () -> Drawable): StateListBuilder {
        stateItems.add(StateListItem(state).apply { drawableBuilder = builder })
        return this
    }

    fun selected(builder: () -> Drawable): StateListBuilder = addState(StateArray(android.R.attr.state_selected), builder)

    fun defaultState(builder: () -> Drawable): StateListBuilder {
        defaultDrawableBuilder = builder
        return this
    }

    fun build(): StateListDrawable = StateListDrawable().apply {
        stateItems.forEach {
            addState(it.stateElement.states, it.drawable ?: it.drawableBuilder?.invoke())
        }
        (defaultDrawable ?: defaultDrawableBuilder?.invoke())?.let {
            // An empty state set matches any state, so this fallback is added after all other
            // items.
            addState(intArrayOf(), it)
        }
    }

    class StateListItem(val stateElement: StateElement) {
        var drawableBuilder: (() -> Drawable)? = null
        var drawable: Drawable? = null
    }
}
