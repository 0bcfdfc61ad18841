// Stand-in for MultiStatePage (com.github.Zhao-Yan-Yan:MultiStatePage), not served here: only what this app calls.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

/**
 * Takes the place of the bound view in its parent and holds it; show() puts one state in front:
 * SuccessState shows the bound view again, any other state shows the view that state makes (made
 * once per state class and kept).
 */
class MultiStateContainer(context: Context, val originTargetView: View) : FrameLayout(context) {
    private val states = HashMap<Class<out MultiState>, MultiState>()
    private val stateViews = HashMap<Class<out MultiState>, View>()
    var currentState: MultiState? = null
        private set

    init {
        addView(originTargetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @JvmOverloads
    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener? = null) {
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() }
        val view = if (state is SuccessState) {
            originTargetView
        } else {
            stateViews.getOrPut(clazz) {
                state.onCreateMultiStateView(context, LayoutInflater.from(context), this).also {
                    state.onMultiStateViewCreate(it)
                }
            }
        }
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child !== view && child !== originTargetView) removeViewAt(i)
        }
        originTargetView.visibility = if (view === originTargetView) View.VISIBLE else View.INVISIBLE
        if (view.parent == null) {
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (enableAnimator && currentState !== state) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(200).start()
        }
        currentState = state
        onNotifyListener?.onNotify(state)
    }

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, noinline notify: (T) -> Unit = {}) {
        show(T::class.java, enableAnimator) { notify(it as T) }
    }
}
