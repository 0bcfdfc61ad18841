/*
 * A card that lets the user pick a nozzle and step its extrusion up or down, passing both actions
 * to an ExtruderScaleChangeListener. Four conditions decide whether the two buttons and the
 * selector are usable: the view's enabled state, extruderActionsEnabled, loading and
 * extruderControlling. canOperate combines them, and every setter that changes one of them applies
 * the result again. While loading, the nozzle icon becomes a spinner that starts a new 800 ms turn
 * each time one ends, until stopLoading clears the flag. The updatingSelection flag keeps
 * programmatic selector changes from reaching the listener.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ViewFdmMoveAxisOperateCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * FDM 挤出操作卡片。
 */
class FdmMoveAxisOperateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 挤出喷嘴序号切换或挤出步进变化监听器。
     */
    interface ExtruderScaleChangeListener {
        /**
         * 当用户切换需要操作的喷嘴序号时调用。
         *
         * @param index 当前选中的喷嘴序号。
         */
        fun onExtruderSelected(index: Int)

        /**
         * 当用户点击加减按钮时调用。
         *
         * @param index 当前选中的喷嘴序号。
         * @param direction 挤出方向，`0` 表示增加，`1` 表示减少。
         */
        fun onExtruderStepped(index: Int, direction: Int)
    }

    /**
     * Inflated with attachToParent true, so the layout's children are added straight into this
     * FrameLayout when the view is constructed.
     */
    private val binding = ViewFdmMoveAxisOperateCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var loading = false
    private var extruderControlling = false
    private var extruderActionsEnabled = true
    /**
     * Set to true only around programmatic selector calls. The selector's change listener reads it
     * to skip onExtruderSelected.
     */
    private var updatingSelection = false
    private var scaleChangeListener: ExtruderScaleChangeListener? = null

    /**
     * updateIcon runs first so the icon matches the selector's initial value before anything else
     * happens. In edit mode (layout preview) no click listeners are attached.
     */
    init {
        updateIcon()
        if (!isInEditMode) {
            bindListeners()
        }
        // All flags start in their permissive state, so this enables the controls unless the view
        // was inflated disabled.
        setControlsEnabled(canOperate())
    }

    private fun bindListeners() {
        binding.btAxleMoveEAdd.setOnClickListener { onAddClick() }
        binding.btAxleMoveEMinus.setOnClickListener { onMinusClick() }
        binding.extruderSelector.setOnSelectedValueChangeListener {
            // While loading, the image shows the spinner, so the icon is not replaced; stopLoading
            // restores the right icon afterwards.
            if (!loading) {
                updateIcon()
            }
            if (!updatingSelection) {
                scaleChangeListener?.onExtruderSelected(it)
            }
        }
    }

    /**
     * 处理挤出加按钮点击。
     */
    private fun onAddClick() {
        // Sends direction 0 (STEP_ACTION_PLUS) with whichever nozzle index is selected at the
        // moment of the click.
        scaleChangeListener?.onExtruderStepped(binding.extruderSelector.selectedValue, STEP_ACTION_PLUS)
    }

    /**
     * 处理挤出减按钮点击。
     */
    private fun onMinusClick() {
        scaleChangeListener?.onExtruderStepped(binding.extruderSelector.selectedValue, STEP_ACTION_MINUS)
    }

    /**
     * 判断当前是否允许操作挤出控制。
     */
    private fun canOperate(): Boolean {
        // All four must hold. For example, an enabled view whose actions are allowed still returns
        // false while extruderControlling is true.
        return isEnabled && extruderActionsEnabled && !loading && !extruderControlling
    }

    /**
     * 同步当前喷嘴序号图标。
     */
    private fun updateIcon() {
        val iconRes = iconForIndex(binding.extruderSelector.selectedValue)
        binding.imgNozzleIndex.setImageResource(iconRes)
    }

    /**
     * 按喷嘴序号返回图标资源。
     *
     * @param index 喷嘴序号。
     */
    private fun iconForIndex(index: Int): Int {
        // Indexes 0 to 3 map to icons 1 to 4. Any other value, such as -1 or 4, falls back to the
        // idle icon.
        return when (index) {
            0 -> R.drawable.control_move_axis_nozzle_index_1
            1 -> R.drawable.control_move_axis_nozzle_index_2
            2 -> R.drawable.control_move_axis_nozzle_index_3
            3 -> R.drawable.control_move_axis_nozzle_index_4
            else -> R.drawable.control_move_axis_nozzle_index_idle
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the spin loop that was cancelled on detach while still loading.
        if (loading && !isInEditMode) {
            startSpinAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling a ViewPropertyAnimator skips its end action, so this breaks the onLoadingTick
        // loop. onAttachedToWindow restarts the loop if loading is still set.
        binding.imgNozzleIndex.animate().cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reacts only when this view itself becomes visible, not when an ancestor does. It lays
        // out now, then again through post, which also asks the parent to lay out.
        if (changedView === this && visibility == VISIBLE) {
            requestLayout()
            invalidate()
            post { requestLayoutAndInvalidate() }
        }
    }

    /**
     * 请求当前控件和父容器重新布局并刷新绘制。
     */
    private fun requestLayoutAndInvalidate() {
        requestLayout()
        val parentView = parent
        parentView?.requestLayout()
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so that canOperate reads the new isEnabled value.
        super.setEnabled(enabled)
        setControlsEnabled(canOperate())
    }

    /**
     * 根据启用状态更新相关按钮可用性。
     *
     * @param enabled 是否可点击。
     */
    private fun setControlsEnabled(enabled: Boolean) {
        listOf(
            binding.btAxleMoveEAdd,
            binding.btAxleMoveEMinus,
            binding.extruderSelector
        ).forEach {
            // Turns off both enabled and clickable, and dims to half opacity, so disabled controls
            // look and act inert.
            it.isEnabled = enabled
            it.isClickable = enabled
            it.alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * 按喷嘴通道数量更新挤出选择器。
     *
     * @param count 喷嘴通道数量。
     */
    fun setHeadChannelCount(count: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("setHeadChannelCount count=$count, selectedBefore=${binding.extruderSelector.selectedValue}", TAG))
        // Wraps the call so that any selection change the selector raises synchronously while it
        // applies the count is not reported as a user pick.
        updatingSelection = true
        binding.extruderSelector.setHeadChannelCount(count)
        updatingSelection = false
        ACLogUtil.getLogd(ACLogUtil.ACLog("setHeadChannelCount selectedAfter=${binding.extruderSelector.selectedValue}", TAG))
        if (!loading) {
            updateIcon()
        }
    }

    /**
     * 设置选中的喷嘴序号。
     *
     * @param index 喷嘴序号。
     * @param notify 是否触发选中变化回调。
     */
    fun selectExtruder(index: Int, notify: Boolean = false) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("setSelectedExtruder requestIndex=$index, notify=$notify, selectedBefore=${binding.extruderSelector.selectedValue}", TAG))
        // With notify false, the flag is true and the card's listener is skipped. With notify
        // true, the flag stays false, so any change event the selector raises reaches the
        // listener.
        updatingSelection = !notify
        binding.extruderSelector.selectValue(index, notify)
        updatingSelection = false
        ACLogUtil.getLogd(ACLogUtil.ACLog("setSelectedExtruder selectedAfter=${binding.extruderSelector.selectedValue}", TAG))
        if (!loading) {
            updateIcon()
        }
    }

    /**
     * 设置是否允许操作挤出控制按钮。
     *
     * @param enabled 是否可点击。
     */
    fun setExtruderActionsEnabled(enabled: Boolean) {
        extruderActionsEnabled = enabled
        setControlsEnabled(canOperate())
    }

    /**
     * 设置正在控制提示的显示状态。
     *
     * @param controlling 是否显示正在控制提示。
     */
    fun setExtruderControllingVisible(controlling: Boolean) {
        // The flag is stored before setControlsEnabled runs, so while the hint is visible
        // canOperate returns false and the controls are disabled.
        extruderControlling = controlling
        binding.txtStatusControlling.visibility = if (controlling) VISIBLE else GONE
        setControlsEnabled(canOperate())
    }

    /**
     * 设置挤出状态回调。
     *
     * @param listener 状态变化监听器。
     */
    fun setOnExtruderScaleChangeListener(listener: ExtruderScaleChangeListener) {
        this.scaleChangeListener = listener
    }

    /**
     * 退出 loading 态，恢复喷嘴序号图标和按钮可用性。
     */
    fun stopLoading() {
        loading = false
        // Stops the spin and resets the angle, because a cancelled rotationBy leaves the image at
        // whatever angle it had reached mid-turn.
        binding.imgNozzleIndex.animate().cancel()
        binding.imgNozzleIndex.rotation = 0f
        updateIcon()
        setControlsEnabled(canOperate())
    }

    /**
     * 进入挤出控制中的 loading 态。
     */
    fun startLoading() {
        // A repeated call only confirms the disabled state. It does not start a second animation
        // chain.
        if (loading) {
            setControlsEnabled(false)
            return
        }
        loading = true
        setControlsEnabled(false)
        // In edit mode the controls are disabled but no animation runs. onAttachedToWindow also
        // skips the spin in edit mode.
        if (isInEditMode) return
        startSpinAnimation()
    }

    /**
     * 启动图标旋转动画。
     */
    private fun startSpinAnimation() {
        val imageView = binding.imgNozzleIndex
        // Cancels any turn in progress and resets the angle so each turn runs from 0 to -360
        // degrees, one full counter-clockwise turn.
        imageView.animate().cancel()
        imageView.rotation = 0f
        imageView.setImageResource(R.drawable.control_move_axis_nozzle_index_loading)
        imageView.animate()
            .rotationBy(-360f)
            .setDuration(LOADING_DURATION)
            .setInterpolator(LinearInterpolator())
            .withEndAction { onLoadingTick() }
            .start()
    }

    /**
     * 动画结束后若仍处于 loading 态则继续旋转。
     */
    private fun onLoadingTick() {
        // When stopLoading has cleared the flag, the chain ends here and no further turn is
        // scheduled.
        if (loading) startSpinAnimation()
    }

    companion object {
        /**
         * Length in milliseconds of one full spin turn.
         */
        private const val LOADING_DURATION = 800L
        private const val STEP_ACTION_PLUS = 0
        private const val STEP_ACTION_MINUS = 1
        private const val TAG = "FdmMoveAxisOperateCard"
    }
}
