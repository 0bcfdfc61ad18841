/*
 * Draws a thin black dashed vertical line down the horizontal centre of the view, from the top
 * edge to the bottom edge.
 */
package ac.cloud.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View

class DottedLine(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()
    /**
     * Dashes of 25 px alternate with gaps of 25 px, and the phase of 1 starts the pattern 1 px
     * into the first dash.
     */
    val effects: PathEffect = DashPathEffect(floatArrayOf(25.0f, 25.0f, 25.0f, 25.0f), 1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = 1f

        // width / 2 is integer division, so an odd width of 5 puts the line at x = 2.
        path.moveTo((width / 2).toFloat(), 0f)
        path.lineTo((width / 2).toFloat(), height.toFloat())
        paint.pathEffect = effects

        canvas.drawPath(path, paint)
    }
}
