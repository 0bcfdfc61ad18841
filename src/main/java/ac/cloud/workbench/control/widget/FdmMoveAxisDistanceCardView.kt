/*
 * A card with three distance tabs (1, 15 and 50), axis and zero buttons, and an info icon that
 * opens a tips popup. Every tap is sent as an Action to the one listener set by
 * setOnActionClickListener. A distance tap moves the selection only when the listener returns
 * true. The other buttons ignore the return value. The selected tab is marked by a thumb view that
 * slides under it, positioned once the tab container has been measured.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ViewFdmMoveAxisDistanceCardBinding
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import kotlin.math.min
import kotlin.math.roundToInt

class FdmMoveAxisDistanceCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * One value per button kind. Distance carries the millimetre value that distanceValues maps to
   * the tapped tab.
   */
  sealed class Action {
    data class Distance(val value: Int) : Action()
    data object AllZero : Action()
    data object OffMachine : Action()
    data object XAdd : Action()
    data object XMinus : Action()
    data object YAdd : Action()
    data object YMinus : Action()
    data object XyZero : Action()
    data object ZAdd : Action()
    data object ZMinus : Action()
    data object ZZero : Action()
  }

  companion object

  private val binding = ViewFdmMoveAxisDistanceCardBinding.inflate(
    LayoutInflater.from(context), this, true,
  )

  /**
   * List order gives each tab its index, and selectDistance multiplies it by the tab width to
   * place the thumb. For example, the fifty tab at index 2 sits two widths from the start.
   */
  private val distanceButtons = listOf(
    binding.btAxleMoveValueChangeOne,
    binding.btAxleMoveValueChangeFifteen,
    binding.btAxleMoveValueChangeFifty,
  )

  /**
   * A tab missing from this map falls back to 15 in its click handler and cannot be found by
   * selectDistanceValue.
   */
  private val distanceValues = mapOf(
    binding.btAxleMoveValueChangeOne to 1,
    binding.btAxleMoveValueChangeFifteen to 15,
    binding.btAxleMoveValueChangeFifty to 50,
  )

  /**
   * Only distance taps read the Boolean result. Other actions fire and ignore it.
   */
  private var actionListener: ((Action) -> Boolean)? = null
  /**
   * A blank value makes showAxisTips return without opening anything.
   */
  private var axisTipsText: CharSequence = ""
  /**
   * Kept so a newer selection or detaching can cancel a slide still running.
   */
  private var animator: ValueAnimator? = null
  private var axisTipsPopup: PopupWindow? = null

  /**
   * These run after the properties above are initialised, so binding and both tab collections
   * already exist. Tips handling is skipped in the layout editor preview.
   */
  init {
    setupDistanceButtons()
    bindActionButtons()
    if (!isInEditMode) setupClickListeners()
  }

  fun setTitle(text: CharSequence) {
    binding.tvAxleMoveValueChangeTitle.text = text
  }

  fun setSubtitle(text: CharSequence) {
    binding.tvAxleMoveValueChangeSubtitle.text = text
  }

  /**
   * Null is stored as an empty string, which turns the tips popup off.
   */
  fun setAxisTipsText(text: CharSequence?) {
    axisTipsText = text?.toString().orEmpty()
  }

  fun setAllZeroContentDescription(text: CharSequence) {
    binding.btAxleMoveAllZero.contentDescription = text
  }

  fun setOffMachineContentDescription(text: CharSequence) {
    binding.btAxleMoveOffMachine.contentDescription = text
  }

  /**
   * An unknown value falls back to the 15 tab, so selectDistanceValue(10, false) selects 15. The
   * listener is not called.
   */
  fun selectDistanceValue(value: Int, animated: Boolean) {
    val target = distanceValues.entries.firstOrNull { it.value == value }?.key ?: binding.btAxleMoveValueChangeFifteen
    selectDistanceButton(target, animated)
  }

  fun setOnActionClickListener(listener: (Action) -> Boolean) {
    actionListener = listener
  }

  private fun setupDistanceButtons() {
    distanceButtons.forEach { button ->
      button.text = formatDistanceLabel(button.text.toString())
      button.setTextColor(getDistanceButtonColorStateList())
      button.setOnClickListener {
        val mm = distanceValues[button] ?: 15
        // With no listener the comparison is null == true, which is false, so the tab stays
        // unselected.
        if (actionListener?.invoke(Action.Distance(mm)) == true) {
          selectDistanceButton(button, animated = true)
        }
      }
    }
    // The 15mm tab is the initial selection. The thumb move is deferred inside selectDistance
    // until the container has a width, in the same order as later selections.
    selectDistanceValue(15, animated = false)
  }

  /**
   * Order matters. The empty state set matches every state, so it must come after state_selected
   * or selected tabs would never get the first colour.
   */
  private fun getDistanceButtonColorStateList(): ColorStateList = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
    intArrayOf(
      ContextCompat.getColor(context, R.color.color_0075ff),
      ContextCompat.getColor(context, R.color.color_909399),
    ),
  )

  /**
   * For "50mm", unitStart is 2, so characters 0–2 get 16dp and 2–4 get 12dp; true makes the sizes
   * density-independent. Without "mm" the whole text is 16dp.
   */
  fun formatDistanceLabel(mm: String): SpannableStringBuilder {
    val unitStart = mm.indexOf("mm")
    val spannable = SpannableStringBuilder(mm)
    spannable.setSpan(
      AbsoluteSizeSpan(16, true),
      0,
      if (unitStart >= 0) unitStart else mm.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    if (unitStart >= 0) {
      spannable.setSpan(
        AbsoluteSizeSpan(12, true),
        unitStart,
        mm.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }
    return spannable
  }

  private fun selectDistanceButton(selected: TextView, animated: Boolean) {
    // The selected flag is what switches the tab to the selected colour in the ColorStateList.
    distanceButtons.forEach { it.isSelected = it == selected }
    selectDistance(distanceButtons.indexOf(selected), animated)
  }

  private fun selectDistance(index: Int, animated: Boolean) {
    // indexOf gives -1 for a view not in the list, which ends here.
    if (index !in distanceButtons.indices) return
    // A 300px container gives 100px per tab, so index 2 lands at targetX 200. Integer division
    // drops any remainder.
    val itemWidth = binding.distanceTabContainer.width / distanceButtons.size
    if (itemWidth <= 0) {
      // Before layout the width is 0, so the move is re-posted until the container is measured.
      binding.distanceTabContainer.post { selectDistance(index, animated) }
      return
    }
    binding.distanceSelectorThumb.updateLayoutParams<ViewGroup.LayoutParams> { width = itemWidth }
    val targetX = (index * itemWidth).toFloat()
    // Cancelled first so a running slide cannot overwrite the jump or fight the new animation.
    animator?.cancel()
    if (!animated) {
      binding.distanceSelectorThumb.translationX = targetX
      return
    }
    // Starts from the current translationX, so a slide that gets redirected carries on from where
    // the thumb is.
    animator = ValueAnimator.ofFloat(binding.distanceSelectorThumb.translationX, targetX).apply {
      duration = 180L
      interpolator = DecelerateInterpolator()
      addUpdateListener { binding.distanceSelectorThumb.translationX = it.animatedValue as Float }
      start()
    }
  }

  private fun bindActionButtons() {
    bindActionButton(binding.btAxleMoveAllZero, Action.AllZero)
    bindActionButton(binding.btAxleMoveOffMachine, Action.OffMachine)
    bindActionButton(
      binding.btAxleMoveXAddBg,
      Action.XAdd,
      binding.ivAxleMoveXAdd,
      R.drawable.fdm_move_axis_xy_x_add,
      R.drawable.fdm_move_axis_xy_x_add_pressed,
    )
    bindActionButton(
      binding.btAxleMoveXMinusBg,
      Action.XMinus,
      binding.ivAxleMoveXMinus,
      R.drawable.fdm_move_axis_xy_x_minus,
      R.drawable.fdm_move_axis_xy_x_minus_pressed,
    )
    bindActionButton(
      binding.btAxleMoveYAddBg,
      Action.YAdd,
      binding.ivAxleMoveYAdd,
      R.drawable.fdm_move_axis_xy_y_add,
      R.drawable.fdm_move_axis_xy_y_add_pressed,
    )
    bindActionButton(
      binding.btAxleMoveYMinusBg,
      Action.YMinus,
      binding.ivAxleMoveYMinus,
      R.drawable.fdm_move_axis_xy_y_minus,
      R.drawable.fdm_move_axis_xy_y_minus_pressed,
    )
    bindActionButton(binding.btAxleMoveXyZero, Action.XyZero)
    bindActionButton(binding.btAxleMoveZAdd, Action.ZAdd)
    bindActionButton(binding.btAxleMoveZMinus, Action.ZMinus)
    bindActionButton(binding.btAxleMoveZZero, Action.ZZero)
  }

  private fun bindActionButton(
    view: View,
    action: Action,
    iconView: ImageView? = null,
    normalIcon: Int = 0,
    pressedIcon: Int = 0,
  ) {
    // The Boolean returned by the listener is ignored for these buttons.
    view.setOnClickListener { actionListener?.invoke(action) }
    if (iconView != null) {
      // Returning false leaves the event unconsumed, so the click still fires. ACTION_CANCEL
      // restores the normal icon when a parent takes over the gesture.
      view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
          MotionEvent.ACTION_DOWN -> iconView.setImageResource(pressedIcon)
          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> iconView.setImageResource(normalIcon)
        }
        false
      }
    }
  }

  private fun setupClickListeners() {
    binding.imgAxisTips.setOnClickListener {
      if (axisTipsPopup?.isShowing == true) dismissAxisTips() else showAxisTips()
    }
    scheduleTouchDelegate()
  }

  // Enlarges the tips icon's touch area to at least 44dp, clipped to this card.
  private fun scheduleTouchDelegate() {
    // Posted so the hit rect is read after layout. Each side grows by half the shortfall; a 24px
    // icon at density 1 gains 10px per side, reaching 44px.
    post {
      val rect = Rect()
      val view = binding.imgAxisTips
      view.getHitRect(rect)
      val horizontalExtra = (dpToPx(44) - rect.width()).coerceAtLeast(0) / 2
      val verticalExtra = (dpToPx(44) - rect.height()).coerceAtLeast(0) / 2
      rect.left = (rect.left - horizontalExtra).coerceAtLeast(0)
      rect.right = (rect.right + horizontalExtra).coerceAtMost(width)
      rect.top = (rect.top - verticalExtra).coerceAtLeast(0)
      rect.bottom = (rect.bottom + verticalExtra).coerceAtMost(height)
      touchDelegate = TouchDelegate(rect, view)
    }
  }

  private fun showAxisTips() {
    // ifBlank's block returns from showAxisTips itself, so blank text opens nothing.
    val message = axisTipsText.toString().ifBlank { return }
    // The card's width and screen position are needed below, so the popup waits until it is
    // attached and laid out.
    if (!isAttachedToWindow || width <= 0) return
    dismissAxisTips()
    // The card's inner width, capped at screen width minus 32dp, then raised to at least 280dp. At
    // density 2, a 600px card with 32px padding per side gives 536px. With a 1080px screen the cap
    // is 1016px, and the 560px floor wins.
    val popupWidth = min(width - paddingStart - paddingEnd, resources.displayMetrics.widthPixels - dpToPx(32))
      .coerceAtLeast(dpToPx(280))
    val iconLocation = IntArray(2)
    val cardLocation = IntArray(2)
    binding.imgAxisTips.getLocationOnScreen(iconLocation)
    getLocationOnScreen(cardLocation)
    // Lines up with the card's content start, then clamps so the popup's right edge stays on
    // screen.
    val popupX = (cardLocation[0] + paddingStart).coerceIn(0, resources.displayMetrics.widthPixels - popupWidth)
    val arrowWidth = dpToPx(14)
    val arrowCenterX = iconLocation[0] + binding.imgAxisTips.width / 2
    // Arrow is end-aligned, so its end margin places it under the icon's center.
    val margin = (popupX + popupWidth - arrowCenterX - arrowWidth / 2)
      .coerceIn(dpToPx(12), popupWidth - arrowWidth - dpToPx(12))
    // The fourth argument makes the popup focusable. With the transparent background and outside
    // touch enabled, a tap outside or Back dismisses it. It is placed in screen coordinates just
    // below the icon.
    axisTipsPopup = PopupWindow(createAxisTipsContent(message, margin), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
      isOutsideTouchable = true
      setBackgroundDrawable(ColorDrawable(0))
      elevation = dpToPx(4).toFloat()
      showAtLocation(rootView, Gravity.NO_GRAVITY, popupX, iconLocation[1] + binding.imgAxisTips.height)
    }
  }

  /**
   * Arrow strip above the text bubble, stacked vertically.
   */
  private fun createAxisTipsContent(message: String, arrowMargin: Int): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    clipToPadding = false
    addView(createArrow(arrowMargin))
    addView(createAxisTipsLabel(message))
  }

  /**
   * A full-width strip 7dp tall. The 14x7dp arrow is pinned to its end, and arrowMargin shifts it
   * back from that edge to sit under the icon.
   */
  private fun createArrow(arrowMargin: Int): View = FrameLayout(context).apply {
    layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      dpToPx(7),
    )
    addView(
      View(context).apply {
        background = ContextCompat.getDrawable(context, R.drawable.fdm_axis_tips_arrow_up)
        layoutParams = FrameLayout.LayoutParams(dpToPx(14), dpToPx(7), Gravity.END).apply {
          marginEnd = arrowMargin
        }
      },
    )
  }

  /**
   * textSize is in sp. includeFontPadding off keeps the 12dp vertical padding exact.
   */
  private fun createAxisTipsLabel(message: String): View = TextView(context).apply {
    text = message
    setTextColor(android.graphics.Color.WHITE)
    textSize = 13f
    includeFontPadding = false
    setLineSpacing(dpToPx(2).toFloat(), 1f)
    background = ContextCompat.getDrawable(context, R.drawable.fdm_axis_tips_popup_bg)
    setPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(12))
    layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
  }

  /**
   * Cleared so the icon's toggle and showAxisTips see that no popup is open.
   */
  private fun dismissAxisTips() {
    axisTipsPopup?.dismiss()
    axisTipsPopup = null
  }

  /**
   * At density 2.75, 44dp is 121px after rounding.
   */
  private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

  /**
   * Stops the animator from moving the thumb after detach, and closes any open popup before the
   * view leaves its window.
   */
  override fun onDetachedFromWindow() {
    animator?.cancel()
    animator = null
    dismissAxisTips()
    super.onDetachedFromWindow()
  }
}
