package ac.cloud.uikit.svg

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region

/**
 * One `<path>` of an SvgGroup. The path is in viewBox units; draw scales it to the canvas and
 * keeps the drawn outline, so hitTest checks a point in view pixels against what was drawn last.
 */
class SvgPath(
    val pathId: String,
    val path: Path,
    val viewBox: List<String>?,
    val fill: String,
    val stroke: String,
    val groupId: String
) {
    private val drawnPath = Path()
    var highlighted = false

    fun draw(canvas: Canvas, paint: Paint) {
        val matrix = Matrix()
        val box = viewBox?.mapNotNull { it.toFloatOrNull() }
        if (box != null && box.size == 4 && box[2] > 0f && box[3] > 0f) {
            matrix.setRectToRect(
                RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]),
                RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        drawnPath.set(path)
        drawnPath.transform(matrix)
        val fillColor = parseColor(fill)
        if (fillColor != null) {
            paint.style = Paint.Style.FILL
            paint.color = if (highlighted) HIGHLIGHT_COLOR else fillColor
            canvas.drawPath(drawnPath, paint)
        }
        val strokeColor = parseColor(stroke)
        if (strokeColor != null) {
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            canvas.drawPath(drawnPath, paint)
        }
    }

    /**
     * The groupId when (x, y) lies inside the drawn outline, else "".
     */
    fun hitTest(x: Float, y: Float): String {
        val bounds = RectF()
        drawnPath.computeBounds(bounds, true)
        val region = Region()
        region.setPath(
            drawnPath,
            Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        )
        return if (region.contains(x.toInt(), y.toInt())) groupId else ""
    }

    /**
     * Each call switches the highlight on or off.
     */
    fun highlight() {
        highlighted = !highlighted
    }

    private fun parseColor(value: String): Int? {
        if (value.isBlank() || value == SvgFill.NONE) return null
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private val HIGHLIGHT_COLOR = Color.parseColor("#1F6FFF")
    }
}
