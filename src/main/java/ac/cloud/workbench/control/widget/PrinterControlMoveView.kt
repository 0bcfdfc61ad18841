/*
 * Draws a round move control with top, middle and bottom zones and turns touches on it into
 * presses and actions. onTouchEvent maps each touch point to a zone with hitTest. When a gesture
 * starts it shows a pressed look. On release it calls applyState with LOADING for the zone under
 * the finger, which shows a progress view and runs the callback given to setTopClick, setMidClick
 * or setBottomClick. printerOnline, pressed and canClick are shared state: printerOnline gates all
 * touch handling, pressed lets one press through per gesture, and canClick blocks the top and
 * bottom zones while an earlier move is loading.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.LayoutZAxleMoveControlBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dimen.DimenUtils
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class PrinterControlMoveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Zones returned by hitTest; OTHER means the point lies outside all three zones or outside the
     * control's columns.
     */
    enum class Position { TOP, MIDDLE, BOTTOM, OTHER }

    /**
     * PRESS shows the pressed look, LOADING shows the zone's progress bar and runs its callback,
     * and NORMAL restores the idle look; applyState treats any value other than PRESS and LOADING
     * as NORMAL.
     */
    enum class TouchType { PRESS, LOADING, NORMAL }


    /**
     * Starts false, so until setPrinterOnline(true) is called every touch only shows the
     * busy-or-offline toast.
     */
    private var printerOnline: Boolean = false
    private var gestureEnabled = true //是否开启手势

    /**
     * True from the first DOWN or MOVE of a gesture until the next ending action; later MOVE
     * events skip the hit test, so the pressed zone is fixed by where the touch began.
     */
    private var pressed = false

    /**
     * Inflating with attachToRoot true returns this view itself, so bind looks up the child views
     * inside it.
     */
    var binding: LayoutZAxleMoveControlBinding? = null

    init {
        binding = LayoutZAxleMoveControlBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.layout_z_axle_move_control,
                this,
                true
            )
        )
    }

    /**
     * Classifies a point against two concentric circles centred at (largeRadius, largeRadius),
     * with coordinates truncated to Int first. The part of the outer circle above the centre line
     * is TOP, the part below it is BOTTOM, and the inner circle is MIDDLE. Columns beside the
     * inner circle check only the outer circle's half-height, sqrt(r² − dx²). Columns across the
     * inner circle also use the inner circle's half-height, so the inner disk splits the outer
     * ring into its upper and lower arcs.
     */
    fun hitTest(x: Float, y: Float): Position {
        // Pixel radii set the centre and the column and row bounds; the squared values below feed
        // the half-height formula.
        val largeRadius = DimenUtils.dpToPx(86f)
        val middleRadius = DimenUtils.dpToPx(44.5f)
        val square = DimenUtils.dp(86f).toDouble().pow(2)
        val middleSquare = DimenUtils.dp(44.5f).toDouble().pow(2)

        // Left or right of the middle circle only the upper or lower part of the outer circle can be hit
        val besideMiddle = x.toInt() in 1..(largeRadius - middleRadius) ||
            x.toInt() in (largeRadius + middleRadius) until largeRadius * 2

        // Example with largeRadius 86 and square 7396: x = 20 is 66 from the centre, and sqrt(7396
        // − 4356) ≈ 55.1 gives 55. So y 31 until 86 is TOP, 86..141 is BOTTOM, and anything else,
        // such as y = 20, is OTHER.
        return if (besideMiddle) {
            val targetSqrt = sqrt(square - abs(largeRadius - x.toInt()).toDouble().pow(2))
            when (y.toInt()) {
                in (largeRadius - targetSqrt.toInt()) until largeRadius -> {
                    Position.TOP
                }

                in largeRadius..(largeRadius + targetSqrt.toInt()) -> {
                    Position.BOTTOM
                }

                else -> Position.OTHER
            }
        } else {
            if (x.toInt() in (largeRadius - middleRadius + 1) until largeRadius + middleRadius) {
                when (x.toInt()) {
                    // The centre column has dx = 0, so the half-heights are the full radii and the
                    // three bands are fixed rows.
                    largeRadius -> {
                        when (y.toInt()) {
                            in 0 until (largeRadius - middleRadius) -> {
                                Position.TOP
                            }

                            in (largeRadius - middleRadius) until (largeRadius + middleRadius) -> {
                                Position.MIDDLE
                            }

                            in (largeRadius + middleRadius) until largeRadius * 2 -> {
                                Position.BOTTOM
                            }

                            else -> Position.OTHER
                        }
                    }

                    else -> {
                        // Both circles' half-heights are needed here. With d = 20: outer sqrt(7396
                        // − 400) ≈ 83.6 gives 83, and middle sqrt(1980.25 − 400) ≈ 39.75 gives 39.
                        // So TOP is 3 until 47, MIDDLE is 47 until 125, and BOTTOM is 125..169.
                        val distance = largeRadius - x.toInt()
                        val targetSqrt = sqrt(square - abs(distance).toDouble().pow(2))
                        val middleTargetSqrt = sqrt(middleSquare - abs(distance).toDouble().pow(2))
                        val position =
                            when (y.toInt()) {
                                in (largeRadius - targetSqrt.toInt()) until largeRadius - middleTargetSqrt.toInt() -> {
                                    Position.TOP
                                }

                                in (largeRadius - middleTargetSqrt.toInt()) until largeRadius + middleTargetSqrt.toInt() -> {
                                    Position.MIDDLE
                                }

                                in (largeRadius + middleTargetSqrt.toInt())..(largeRadius + targetSqrt.toInt()) -> {
                                    Position.BOTTOM
                                }

                                else -> Position.OTHER
                            }
                        position
                    }
                }
            } else {
                // Reached only for x ≤ 0 or x ≥ 2 × largeRadius, because the two side ranges and
                // the middle band between them cover every column from 1 to 2 × largeRadius − 1.
                Position.OTHER
            }
        }
    }

    /**
     * Run only from applyState with LOADING; if a callback is unset, the loading look still
     * appears but nothing is called.
     */
    private var topClick: (() -> Unit)? = null
    private var midClick: (() -> Unit)? = null
    private var bottomClick: (() -> Unit)? = null

    /**
     * False while a top or bottom move is loading. The only touch path here that resets it is a
     * release on MIDDLE; otherwise a caller must apply NORMAL to TOP or BOTTOM, or set it
     * directly.
     */
    var canClick = true

    fun setPrinterOnline(printerOnline: Boolean) {
        this.printerOnline = printerOnline
    }

    fun setTopClick(topClick: () -> Unit) {
        this.topClick = topClick
    }

    fun setMidClick(midClick: () -> Unit) {
        this.midClick = midClick
    }

    fun setBottomClick(bottomClick: () -> Unit) {
        this.bottomClick = bottomClick
    }

    /**
     * Switches one zone's images and progress bar between the idle, pressed and loading looks.
     * LOADING on TOP or BOTTOM also clears canClick before running that zone's callback, and
     * NORMAL sets canClick back. MIDDLE never touches canClick and runs midClick before changing
     * its views. OTHER is ignored.
     */
    fun applyState(position: Position, touchType: TouchType) {
        when (position) {
            Position.TOP -> {
                when (touchType) {
                    TouchType.PRESS -> {
                        binding?.ivUpBg?.visibility = View.INVISIBLE
                        binding?.ivUpGray?.visibility = View.VISIBLE
                        binding?.ivUpBlue?.visibility = View.VISIBLE
                        binding?.pbUp?.visibility = View.INVISIBLE
                    }

                    TouchType.LOADING -> {
                        binding?.ivUpBg?.visibility = View.VISIBLE
                        binding?.ivUpGray?.visibility = View.INVISIBLE
                        binding?.ivUpBlue?.visibility = View.INVISIBLE
                        binding?.pbUp?.visibility = View.VISIBLE
                        // Cleared before topClick runs, so a NORMAL applied from inside the
                        // callback is not overwritten afterwards.
                        canClick = false
                        topClick?.invoke()
                    }

                    else -> {
                        binding?.ivUpBg?.visibility = View.VISIBLE
                        binding?.ivUpGray?.visibility = View.INVISIBLE
                        binding?.ivUpBlue?.visibility = View.VISIBLE
                        binding?.pbUp?.visibility = View.INVISIBLE
                        canClick = true
                    }
                }
            }

            Position.MIDDLE -> {
                when (touchType) {
                    // PRESS and NORMAL give the middle zone the same views; only LOADING differs.
                    TouchType.PRESS -> {
                        binding?.ivCenterBlue?.visibility = View.VISIBLE
                        binding?.pbCenter?.visibility = View.INVISIBLE
                    }

                    TouchType.LOADING -> {
                        midClick?.invoke()
                        binding?.ivCenterBlue?.visibility = View.INVISIBLE
                        binding?.pbCenter?.visibility = View.VISIBLE
                    }

                    else -> {
                        binding?.ivCenterBlue?.visibility = View.VISIBLE
                        binding?.pbCenter?.visibility = View.INVISIBLE
                    }
                }
            }

            Position.BOTTOM -> {
                when (touchType) {
                    TouchType.PRESS -> {
                        binding?.ivDownBg?.visibility = View.INVISIBLE
                        binding?.ivDownGray?.visibility = View.VISIBLE
                        binding?.ivDownBlue?.visibility = View.VISIBLE
                        binding?.pbDown?.visibility = View.INVISIBLE
                    }

                    TouchType.LOADING -> {
                        binding?.ivDownBg?.visibility = View.VISIBLE
                        binding?.ivDownGray?.visibility = View.INVISIBLE
                        binding?.ivDownBlue?.visibility = View.INVISIBLE
                        binding?.pbDown?.visibility = View.VISIBLE
                        canClick = false
                        bottomClick?.invoke()
                    }

                    else -> {
                        binding?.ivDownBg?.visibility = View.VISIBLE
                        binding?.ivDownGray?.visibility = View.INVISIBLE
                        binding?.ivDownBlue?.visibility = View.VISIBLE
                        binding?.pbDown?.visibility = View.INVISIBLE
                        canClick = true
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Always returns true to consume every event, so the rest of the gesture keeps arriving here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        ACLogUtil.getLogd("onTouchEvent---->${event.action}")
        // Keeps ancestor views from intercepting the rest of this gesture.
        requestDisallowInterceptTouchEvent(true)
        val eventX = event.x
        val eventY = event.y

        if (printerOnline) {
            if (gestureEnabled) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // Only the first DOWN or MOVE of a gesture is handled; later MOVE events
                        // are skipped until an ending action clears pressed.
                        if (!pressed) {
                            pressed = true

                            when (hitTest(eventX, eventY)) {
                                Position.TOP -> {
                                    if (canClick) {
                                        // Resets the middle zone first so only one zone looks
                                        // pressed.
                                        applyState(Position.MIDDLE, TouchType.NORMAL)
                                        applyState(Position.TOP, TouchType.PRESS)
                                    } else {
                                        // The press is refused with a toast, but pressed stays
                                        // true, so the release still runs its hit test below.
                                        CommonExtUtils.showToast(context.getString(R.string.main_control_wait_last_move))
                                    }
                                }

                                Position.MIDDLE -> {
                                    // The middle zone can be pressed even when canClick is false.
                                    applyState(Position.MIDDLE, TouchType.PRESS)
                                }

                                Position.BOTTOM -> {
                                    if (canClick) {
                                        applyState(Position.MIDDLE, TouchType.NORMAL)
                                        applyState(Position.BOTTOM, TouchType.PRESS)
                                    } else {
                                        CommonExtUtils.showToast(context.getString(R.string.main_control_wait_last_move))
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }

                    // Extra fingers are ignored, and event.x and event.y read the first pointer
                    // only.
                    MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> Unit

                    else -> {
                        // Any other action ends the press, including UP and
                        // CANCEL. The action is decided by where the finger is released, not where
                        // it went down.
                        if (pressed) {
                            pressed = false

                            val position = hitTest(eventX, eventY)
                            when (position) {
                                Position.TOP -> {
                                    if (canClick) {
                                        // canClick is checked again because the press may have
                                        // started on MIDDLE or outside the zones. LOADING then
                                        // blocks further top and bottom presses and runs topClick.
                                        applyState(Position.TOP, TouchType.LOADING)
                                    }
                                }

                                Position.MIDDLE -> {
                                    // Returning TOP and BOTTOM to NORMAL also sets canClick to
                                    // true, so a middle release re-enables those zones even while
                                    // a move there is still loading; then midClick runs.
                                    applyState(Position.TOP, TouchType.NORMAL)
                                    applyState(Position.BOTTOM, TouchType.NORMAL)
                                    applyState(Position.MIDDLE, TouchType.LOADING)
                                }

                                Position.BOTTOM -> {
                                    if (canClick) {
                                        applyState(Position.BOTTOM, TouchType.LOADING)
                                    }
                                }

                                else -> {
                                    // Released outside every zone: clears the top and bottom press
                                    // looks unless a move is loading.
                                    if (canClick) {
                                        applyState(Position.TOP, TouchType.NORMAL)
                                        applyState(Position.BOTTOM, TouchType.NORMAL)
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                CommonExtUtils.showToast(context.getString(R.string.main_control_wait_last_move))
            }
        } else {
            CommonExtUtils.showToast(context.getString(R.string.printer_busy_or_offline))
        }

        return true
    }
}
