/*
 * Turns touches on a three-region pad into top, middle or bottom move requests. onTouchEvent maps
 * the touch point with resolvePosition and highlights that region on the first down or move of a
 * gesture. When the gesture ends it clears all highlights and, on a release inside a region, calls
 * updateMoveView with LOADING. That swaps the region's arrow for its loading view, locks the pad
 * through moveClickable and notifies moveListener. The pad stays locked until a caller applies
 * updateMoveView with NORMAL.
 */
package ac.cloud.workbench.main.rclayout

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainLayoutControlMoveBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class PrinterControlMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only TOP, MIDDLE and BOTTOM change the view. resolvePosition returns OTHER for points
     * outside every region, and STOP and ZERO reach the empty else branch of updateMoveView.
     */
    enum class Position {
        TOP, MIDDLE, BOTTOM, OTHER, STOP, ZERO
    }

    /**
     * PRESS shows a region's highlight, LOADING swaps its arrow for the loading view and fires the
     * listener, and NORMAL restores the arrow and re-enables touches.
     */
    enum class TouchType {
        PRESS, LOADING, NORMAL
    }

    /**
     * True from the first down or move of a gesture until the gesture ends, so the highlight is
     * set once per gesture.
     */
    private var pressed = false
    var moveListener: OnMoveClickListener? = null
    /**
     * False from a LOADING update until a NORMAL update; while it is false, touches are swallowed
     * without any effect.
     */
    var moveClickable = true
    var binding: MainLayoutControlMoveBinding? = null
    init {
        //inflater
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.main_layout_control_move, this, true)
        binding = MainLayoutControlMoveBinding.bind(inflate)
    }

    /**
     * Regions are fixed fractions of the view size in 210ths, using integer division. For a 210 by
     * 210 view, top is x 40..170, y 15..65; middle is x 53..157, y 68..142; bottom is x 40..170, y
     * 145..195. Points in the strips between them, such as y 66, give OTHER.
     */
    fun resolvePosition(x: Float, y: Float): Position {
        //顶部区域
        val topLeft = width * 40 / 210
        val topRight = width - width * 40 / 210
        val topTop = height * 15 / 210
        val topBottom = height * 65 / 210
        //中部区域
        val middleLeft = width * 53 / 210
        val middleRight = width - width * 53 / 210
        val middleTop = (height * 68) / 210
        val middleBottom = height - (height * 68 / 210)
        //底部区域
        val bottomLeft = width * 40 / 210
        val bottomRight = width - width * 40 / 210
        val bottomTop = height - height * 65 / 210
        val bottomBottom = height - height * 15 / 210
        return if (x in topLeft.toFloat()..topRight.toFloat() && y in topTop.toFloat()..topBottom.toFloat()) {
            //顶部区域
            Position.TOP
        } else if (x in middleLeft.toFloat()..middleRight.toFloat()
            && y in middleTop.toFloat()..middleBottom.toFloat()
        ) {
            //中部区域
            Position.MIDDLE
        } else if (x in bottomLeft.toFloat()..bottomRight.toFloat()
            && y in bottomTop.toFloat()..bottomBottom.toFloat()
        ) {
            //底部区域
            Position.BOTTOM
        } else Position.OTHER
    }

    /**
     * Each call touches only the given region's views. A NORMAL for TOP therefore does not clear a
     * loading state shown on BOTTOM, yet it sets moveClickable true for the whole view.
     */
    fun updateMoveView(position: Position, touchType: TouchType) {
        when (position) {
            Position.TOP -> when (touchType) {
                TouchType.PRESS -> {
                    binding?.upBg?.visibility = View.VISIBLE
                }
                TouchType.LOADING -> {
                    binding?.upBg?.visibility = View.INVISIBLE
                    binding?.arrowUp?.visibility = View.INVISIBLE
                    binding?.loadingUp?.visibility = View.VISIBLE
                    moveClickable = false
                    // The listener is called after the view is locked; if none is set, the region
                    // stays in loading until a NORMAL update arrives.
                    moveListener?.onTopClick()
                }
                TouchType.NORMAL -> {
                    binding?.upBg?.visibility = View.INVISIBLE
                    binding?.arrowUp?.visibility = View.VISIBLE
                    binding?.loadingUp?.visibility = View.INVISIBLE
                    moveClickable = true
                }
            }
            Position.MIDDLE -> when (touchType) {
                TouchType.PRESS -> {
                    binding?.middleBg?.visibility = View.VISIBLE
                }
                TouchType.LOADING -> {
                    binding?.middleBg?.visibility = View.INVISIBLE
                    binding?.middle?.visibility = View.INVISIBLE
                    binding?.loadingMiddle?.visibility = View.VISIBLE
                    moveClickable = false
                    moveListener?.onMiddleClick()
                }
                TouchType.NORMAL -> {
                    binding?.middleBg?.visibility = View.INVISIBLE
                    binding?.middle?.visibility = View.VISIBLE
                    binding?.loadingMiddle?.visibility = View.INVISIBLE
                    moveClickable = true
                }
            }
            Position.BOTTOM -> when (touchType) {
                TouchType.PRESS -> {
                    binding?.downBg?.visibility = View.VISIBLE
                }
                TouchType.LOADING -> {
                    binding?.downBg?.visibility = View.INVISIBLE
                    binding?.arrowDown?.visibility = View.INVISIBLE
                    binding?.loadingDown?.visibility = View.VISIBLE
                    moveClickable = false
                    moveListener?.onBottomClick()
                }
                TouchType.NORMAL -> {
                    binding?.downBg?.visibility = View.INVISIBLE
                    binding?.arrowDown?.visibility = View.VISIBLE
                    binding?.loadingDown?.visibility = View.INVISIBLE
                    moveClickable = true
                }
            }
            else -> {}
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        if (moveClickable) {
            when (event.actionMasked) {
                // The highlighted region is the one under the first down or move; later moves in
                // the same gesture do not update it.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (!pressed) {
                    pressed = true
                    updateMoveView(resolvePosition(x, y), TouchType.PRESS)
                }
                // A second finger going down or up does not end the press.
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> Unit
                else -> {
                    if (pressed) {
                        pressed = false
                        // The pressed highlight is dropped wherever the press ends. Only a real
                        // release (not a cancel) inside a region moves; outside every region
                        // nothing moves.
                        binding?.upBg?.visibility = View.INVISIBLE
                        binding?.middleBg?.visibility = View.INVISIBLE
                        binding?.downBg?.visibility = View.INVISIBLE
                        val position = resolvePosition(x, y)
                        // The release point decides the action, so a press started on TOP and
                        // released on BOTTOM triggers BOTTOM.
                        if (event.actionMasked == MotionEvent.ACTION_UP && position != Position.OTHER) {
                            updateMoveView(position, TouchType.LOADING)
                        }
                    }
                }
            }
        }
        // Every event is consumed, even while locked, so the view keeps receiving the rest of each
        // gesture.
        return true
    }

    fun setOnMoveClick(listener: OnMoveClickListener) {
        moveListener = listener
    }

    interface OnMoveClickListener {
        fun onTopClick()

        fun onMiddleClick()

        fun onBottomClick()
    }
}
