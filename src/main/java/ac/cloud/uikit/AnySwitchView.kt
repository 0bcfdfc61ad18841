package ac.cloud.uikit

import dimen.dpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import ac.cloud.common.ext.loadDrawable

open class AnySwitchView : SwitchCompat {
    private var toggleAllowed = true
    private var checkBeforeChangeListener: OnCheckBeforeChangeListener? = null

    init {
        initStyle()
    }

    private fun initStyle() {
        trackDrawable = R.drawable.switch_blue_m_selector.loadDrawable()
        // The thumb is removed, so only the track selector is drawn.
        thumbDrawable = null
        switchMinWidth = dpToPx(41f)
    }

    // 设置了切换前监听时，点击只通知监听，不直接切换状态
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Once a before-change listener is set, touches never toggle the switch. The listener gets
        // the would-be new state and must set isChecked itself. The whole gesture is consumed and
        // the listener fires only when a tap ends on the view; a gesture taken over by a scrolling
        // parent ends in ACTION_CANCEL and is not reported.
        if (!toggleAllowed) {
            if (ev.actionMasked == MotionEvent.ACTION_UP && ev.x >= 0 && ev.x < width && ev.y >= 0 && ev.y < height) {
                checkBeforeChangeListener?.onCheckedChanged(this, !isChecked)
            }
            return true
        }
        return super.onTouchEvent(ev)
    }

    fun setOnCheckBeforeChangeListener(listener: OnCheckBeforeChangeListener) {
        // There is no way to set toggleAllowed back to true, so one call permanently disables
        // touch toggling.
        toggleAllowed = false
        checkBeforeChangeListener = listener
    }

    interface OnCheckBeforeChangeListener {
        fun onCheckedChanged(switchButton: CompoundButton, isChecked: Boolean)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    )

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(
        context, attributeSet, i
    )
}
