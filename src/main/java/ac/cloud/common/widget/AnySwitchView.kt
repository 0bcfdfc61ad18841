/*
 * A switch drawn only with a track selector that can hand the toggle decision to a caller. Once a
 * before-change listener is set, taps no longer flip the state. Instead the listener receives the
 * would-be state, and the switch changes only when something sets isChecked, as
 * notifyCheckedChange does.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.ext.loadDrawable
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import dimen.DimenUtils

open class AnySwitchView : SwitchCompat, SwitchStateListener {
    private var isSwitchEnable = true

    private var listener: OnCheckedBeforeChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private fun initView() {
        trackDrawable = loadDrawable(R.drawable.switch_blue_m_selector)
        // With no thumb, the track drawable alone shows the on and off look.
        thumbDrawable = null
        switchMinWidth = DimenUtils.dpToPx(41f)
    }

    override fun notifyCheckedChange(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwitchEnable) {
            // The whole gesture is consumed and the listener fires only when a tap ends on the view;
            // a gesture taken over by a scrolling parent ends in ACTION_CANCEL and is not reported.
            if (ev.actionMasked == MotionEvent.ACTION_UP && ev.x >= 0 && ev.x < width && ev.y >= 0 && ev.y < height) {
                // Passes the opposite of the current state without touching isChecked, so the
                // switch looks unchanged until a caller applies the new state.
                listener?.onCheckedChanged(this, !isChecked)
            }
            return true
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Setting a listener turns off normal toggling for good; nothing in this class sets
     * isSwitchEnable back to true.
     */
    fun setOnCheckBeforeChangeListener(listener: OnCheckedBeforeChangeListener) {
        this.isSwitchEnable = false
        this.listener = listener
    }

    interface OnCheckedBeforeChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
    }
}
