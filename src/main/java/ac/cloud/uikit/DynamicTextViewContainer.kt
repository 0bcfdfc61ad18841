/*
 * A segmented selector that draws a row of equal-width text items over a white rounded indicator,
 * which slides to the touched or requested item. The items need a measured width, so updateTexts
 * either builds them at once or stores a callback for onMeasure to run. setTexts fills positions
 * with the item boundaries and textViews with the items. A touch or setNewMovePosition first
 * updates currentPosition; animateToPosition then slides the indicator's left margin, and when the
 * slide ends it recolors the items and reports the new index to the listener.
 */
package ac.cloud.uikit

import dimen.dpToPx
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class DynamicTextViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var textViews: MutableList<TextView> = mutableListOf() // 添加的TextView的List

    private var indicator: ImageView? = null // 平移的背景

    private var positionChangeListener: ((Int) -> Unit)? = null

    /**
     * Holds itemCount + 1 boundaries, so item i spans positions[i]..positions[i+1]; the same
     * values are the left margins the indicator animates between.
     */
    private val positions: MutableList<Float> = mutableListOf() // 记录每个选项的起始位置

    /**
     * Reset to 0, which matches setTexts coloring item 0 as selected; callers change it before
     * animating, so during a slide it already holds the target.
     */
    var currentPosition = 0
        private set

    /**
     * Becomes true after the first onMeasure; from then on updateTexts builds the items
     * immediately from measuredWidth.
     */
    private var measured: Boolean = false

    private var pendingMeasureCallback: (() -> Unit)? = null // 如果页面调用updateTexts时自定义view还未进行layout，则先保存起来

    private fun reset() {
        // Clearing positions matters because computePositions only appends, so a second setTexts
        // would otherwise keep the old boundaries.
        this.removeAllViews()
        this.positions.clear()
        this.textViews.clear()
        currentPosition = 0
        indicator = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops ancestors from intercepting the gesture; returning true consumes every event, but
        // only ACTION_DOWN selects an item.
        this.requestDisallowInterceptTouchEvent(true)
        if (event.action == MotionEvent.ACTION_DOWN) {
            // findPositionIndex has already stored the new index in currentPosition; idx is the
            // previous one, or -1 when x lands on no other item.
            val idx = findPositionIndex(event.x)
            if (idx > -1) {
                animateToPosition(idx)
            }
        }
        return true
    }

    // 切换item时动画处理
    private fun animateToPosition(idx: Int) {
        // Before setTexts there is no indicator, so nothing slides and the listener isn't called,
        // though the caller has already changed currentPosition.
        if (indicator == null) return
        val startX = positions[currentPosition]
        val endX = positions[idx]
        // idx is the previous item, so endX is where the indicator sits and startX is the target,
        // and the slide runs from old to new; e.g. going from item 0 to 1 of two over 325px
        // animates the margin 0 → 162.5.
        val animator = ValueAnimator.ofFloat(endX, startX).apply {
            interpolator = DecelerateInterpolator()  // 设置插值器
            duration = 300 // 动画持续时间
            addUpdateListener(::updateIndicatorMargin )
            start()
        }

        // 监听动画结束回调
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // idx is the old item: highlightPosition gives currentPosition the selected color
                // and idx the unselected one.
                highlightPosition(idx) // 切换选中状态
                positionChangeListener?.invoke(currentPosition)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun updateIndicatorMargin(animator: ValueAnimator) {
        indicator?.let { textBackground ->
            val params = textBackground.layoutParams as FrameLayout.LayoutParams
            val displacement = animator.animatedValue as Float
            // Only the left margin moves, and the float is truncated to whole pixels.
            params.setMargins(displacement.toInt(), 0, 0, 0)
            textBackground.layoutParams = params
        }
    }

    private fun highlightPosition(idx: Int) {
        if (textViews.isNotEmpty()) {
            // textColor marks the selected item and login_model the others, the same convention
            // setTexts uses.
            textViews[currentPosition].setTextColor(ContextCompat.getColor(context, R.color.textColor))
            textViews[idx].setTextColor(ContextCompat.getColor(context, R.color.login_model))
        }
    }

    /**
     * 根据x计算当前点击所在的节点序号并保存为当前位置，返回之前的位置；位置未变化时返回-1
     */
    private fun findPositionIndex(x: Float): Int {
        // Checks adjacent boundary pairs; with fewer than two boundaries it returns -1. On a
        // shared boundary the left interval matches first, and if that item is already current the
        // scan goes on to the right one.
        val intervalSize = positions.size
        for (idx in 0 until intervalSize - 1) {
            val left = positions[idx]
            val right = positions[idx + 1]
            if (left <= x && x <= right) {
                if (currentPosition != idx) {
                    val lastPosition = currentPosition
                    currentPosition = idx
                    return lastPosition
                }
            }
        }
        return -1
    }

    /**
     * 计算itemCount个选项的起始位置 ，点击点落在某一区间内则将indicator移动至此区间内
     * @param itemCount 选项的数量
     */
    private fun computePositions(itemCount: Int) {
        // Boundaries run from the inner edge and leave out padding on both sides; e.g. with
        // measuredWidth 329, a padding of 2px and 2 items: totalWidth 325, intervalWidth 162.5,
        // positions [0, 162.5, 325].
        val totalWidth: Int = measuredWidth - padding * 2
        val intervalWidth = totalWidth.toFloat() / itemCount
        for (i in 0..itemCount) {
            positions.add(i * intervalWidth)
        }
    }

    fun setNewMovePosition(position: Int) {
        // Positions that are out of range or unchanged are ignored; otherwise the listener fires
        // when the slide ends, just as for a touch.
        if (position >= 0 && position < textViews.size) {
            val lastPosition = currentPosition
            if (position != lastPosition) {
                currentPosition = position
                // Passes the previous index, the same argument onTouchEvent gives
                // animateToPosition.
                animateToPosition(lastPosition)
            }
        }
    }

    fun setOnPositionChangeListener(listener: ((Int) -> Unit)) {
        this.positionChangeListener = listener
    }

    private fun setOnMeasureResult(callback: (() -> Unit)?) {
        // Only one callback is kept, so a second updateTexts before the first measure replaces the
        // earlier list.
        pendingMeasureCallback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // wrap_content sides (AT_MOST) get a default of 325dp by 44dp; other modes keep the size
        // from super.onMeasure.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(dpToPx(325f), dpToPx(44f))
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(dpToPx(325f), heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, dpToPx(44f))
        }
        // Runs after the dimensions are set, so setTexts reads the final measuredWidth; the
        // callback clears itself, so it runs once.
        pendingMeasureCallback?.invoke()
        measured = true
    }

    fun updateTexts(textList: List<String>?, finishCallback: (() -> Unit)?) {
        // A null or empty list does nothing, and finishCallback isn't called.
        if (!textList.isNullOrEmpty()) {
            if (measured) {
                setTexts(textList)
                finishCallback?.invoke()
            } else {
                setOnMeasureResult {
                    setTexts(textList)
                    pendingMeasureCallback = null
                    finishCallback?.invoke()
                }
            }
        }
    }

    private fun setTexts(list: List<String>) {
        reset()
        background = ContextCompat.getDrawable(context, R.drawable.common_fdm_slice_setting_bg)
        computePositions(list.size)
        val parent = FrameLayout(context).apply {
            background = ContextCompat.getDrawable(context, R.drawable.common_fdm_slice_setting_bg)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(padding, padding, padding, padding)
            }
        }
        val textViewContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        // Integer division, so item widths can fall short of the float boundaries in positions;
        // e.g. 325 / 3 gives 108 against steps of 108.33.
        val totalWidth: Int = measuredWidth - 2 * padding
        val itemWidth = totalWidth / list.size
        for (i in list.indices) {
            val textView = TextView(context).apply {
                val lp = LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT)
                layoutParams = lp
                text = list[i]
                // Item 0 starts selected, which matches the currentPosition of 0 that reset sets.
                setTextColor(ContextCompat.getColor(this.context, if (i == 0) R.color.textColor else R.color.login_model))
                // 设置文字居中
                gravity = Gravity.CENTER
                textSize = 15f
            }
            textViewContainer.addView(textView)
            textViews.add(textView)
        }
        // Made as wide as one item; it starts at margin 0, over item 0.
        indicator = ImageView(context).also {
            it.background = ContextCompat.getDrawable(context, R.drawable.common_bg_white_round_8)
            val layoutParams = LinearLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT)
            it.layoutParams = layoutParams
        }
        // Added before the text row, so the texts draw on top of the indicator.
        parent.addView(indicator)
        parent.addView(textViewContainer)
        addView(parent)
    }

    companion object {
        /**
         * An inset that serves as the inner frame's margin and is subtracted twice from the width.
         */
        private val padding = dpToPx(2f)
    }
}
