/*
 * Draws a progress gauge. setProgress and setLabelText store a value and call invalidate, and
 * onDraw rebuilds a square arc box from the current width and height on every pass. It then paints
 * the grey track, the filled sweep and two centred lines of text. Progress is clamped when it is
 * stored, so the filled sweep never runs past the track.
 */
package ac.cloud.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Arc progress of a print task (0-100) with a label under the percentage, as the task details
 * screen shows it.
 */
class ArcSeekBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // The stroke is 12dp converted to pixels, and the arc box is inset by that width.
        strokeWidth = 12f * resources.displayMetrics.density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val arcRect = RectF()
    private var progress = 0
    private var labelText = ""

    fun setProgress(progress: Int) {
        // Clamped, so that for example 150 draws the full 240-degree sweep and -5 draws none.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = arcPaint.strokeWidth
        // The square may be up to a third taller than the view, because the open bottom of the arc
        // can fall below it. For example, a 300x150 view gives a size of min(300, 200) = 200.
        val size = minOf(width, height * 4 / 3).toFloat()
        // The box is inset by one stroke width on the sides and top, so the round-capped stroke
        // stays inside the view there.
        arcRect.set((width - size) / 2 + inset, inset, (width + size) / 2 - inset, size - inset)
        // A 240-degree arc open at the bottom: the grey track, then the done part over it.
        arcPaint.color = Color.LTGRAY
        canvas.drawArc(arcRect, 150f, 240f, false, arcPaint)
        arcPaint.color = Color.rgb(0x3B, 0x7B, 0xF6)
        // The sweep grows linearly with progress. For example, 50 gives 240 * 50 / 100 = 120
        // degrees, starting from the same 150-degree origin as the track.
        canvas.drawArc(arcRect, 150f, 240f * progress / 100, false, arcPaint)
        // The percentage is a sixth of the arc height. The label below it is a twelfth and sits
        // two label sizes under the centre.
        textPaint.textSize = arcRect.height() / 6
        canvas.drawText("$progress%", arcRect.centerX(), arcRect.centerY(), textPaint)
        textPaint.textSize = arcRect.height() / 12
        canvas.drawText(labelText, arcRect.centerX(), arcRect.centerY() + textPaint.textSize * 2, textPaint)
    }
}
