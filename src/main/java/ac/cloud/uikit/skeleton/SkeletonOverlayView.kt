/*
 * Paints rounded grey placeholder blocks over other views, one block per target view of each
 * registered SkeletonOverlay. On every draw it recomputes the blocks from the targets' window
 * positions relative to this view and stores them back into each overlay. It then paints the
 * stored blocks of overlays that are flagged visible and whose targets are all attached and
 * visible. setModulesVisible toggles overlays by comparing a module id with the tag of an
 * overlay's first target.
 */
package ac.cloud.uikit.skeleton

import ac.cloud.resource.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import e0.OverlayRect
import e0.SkeletonOverlay
import ac.cloud.common.ext.resolveColor

class SkeletonOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlays = mutableListOf<SkeletonOverlay>()
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundColor = R.color.color_EDEEF0.resolveColor()
    private val cornerRadius = resources.getDimension(R.dimen.size_4dp)

    init {



        setWillNotDraw(false) // Important for custom drawing
        isClickable = true // Important for not allowing clicks to propagate
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        paint.color = backgroundColor
    }

    /**
     * Returns no rects unless every target is attached and visible, so a partly shown group draws
     * nothing.
     */
    private fun computeRects(overlay: SkeletonOverlay): List<OverlayRect> {

        if (!isOverlayVisible(overlay)) {
            return emptyList()
        }

        val targets = overlay.prepare()

        val rootLocation = IntArray(2)
        // Targets and this view are both measured in window coordinates, so subtracting this
        // view's origin moves each target into this view's drawing space.
        getLocationInWindow(rootLocation)

        val rectList = mutableListOf<OverlayRect>()

        targets.forEachIndexed { index, t ->
            val location = IntArray(2)
            t.getLocationInWindow(location)
            // 获取目标视图的 margins
            val targetLayoutParams = t.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = targetLayoutParams.leftMargin
            val topMargin = targetLayoutParams.topMargin
            val rightMargin = targetLayoutParams.rightMargin
            val bottomMargin = targetLayoutParams.bottomMargin


            // Blocks cover the target's margins plus the overlay padding on each side; for
            // example, a target at window x 120 with left margin 8, this view at x 20 and padding
            // 4 gives left = 120 - 8 - 20 - 4 = 88.
            val left = (location[0] - leftMargin) - rootLocation[0] - overlay.horizontalPadding
            val top = (location[1] - topMargin) - rootLocation[1] - overlay.verticalPadding
            // Continuing the example with width 50: right = 88 + 50 + 8 + 8 + 8 = 162.
            val right = left + ((t.width + leftMargin + rightMargin) + overlay.horizontalPadding * 2)
            val bottom = top + ((t.height + topMargin + bottomMargin) + overlay.verticalPadding * 2)
            // Falls back to the dimension-based cornerRadius read at construction when the target
            // supplies none.
            val radius = targets.getOrNull(index)?.cornerRadius ?: cornerRadius

            rectList.add(OverlayRect(left, top, right, bottom, radius))
        }
        return rectList
    }

    /**
     * Reuses the single rect field, so no RectF is allocated per block while drawing.
     */
    private fun drawOverlay(canvas: Canvas, overlayRect: OverlayRect) {
        rect.set(
            overlayRect.left,
            overlayRect.top,
            overlayRect.right,
            overlayRect.bottom
        )
        canvas.drawRoundRect(rect, overlayRect.radius, overlayRect.radius, paint)
    }

    private fun isOverlayVisible(overlay: SkeletonOverlay): Boolean {
        // Any detached target makes the whole overlay count as hidden, before target visibility is
        // even checked.
        val viewsNotAttached = overlay.prepare().filter { !it.isAttachedToWindow }
        if (viewsNotAttached.isNotEmpty()) {
            return false
        }
        return overlay.prepare().all { it.isVisible }
    }

    private fun updateRects() {
        overlays.forEach {
            val rects: List<OverlayRect> = computeRects(it)
            it.setRects(rects)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rects are recomputed on every draw, so blocks follow targets that have moved since the
        // last frame.
        updateRects()
        overlays.forEach {
            if (it.isVisible() && isOverlayVisible(it)) {
                it.rects().forEach { rect ->
                    drawOverlay(canvas, rect)
                }
            }
        }
    }

    fun setModulesVisible(moduleVisibility: Map<String, Boolean>) {
        moduleVisibility.forEach { (moduleId, isVisible) ->
            overlays.forEach { overlay ->
                val targets = overlay.prepare()
                val toDrawOverlay = targets.getOrNull(0)?.tag
                // An overlay is matched through its first target's tag, so an overlay without
                // targets never matches any module id.
                if (toDrawOverlay == moduleId) {
                    overlay.setVisible(isVisible)
                    // A redraw is requested only when the overlay ends up shown and all its
                    // targets are attached and visible.
                    if (overlay.isVisible() && isOverlayVisible(overlay)) {
                        updateRects()
                        invalidate()
                    }
                }
            }
        }
    }

}
