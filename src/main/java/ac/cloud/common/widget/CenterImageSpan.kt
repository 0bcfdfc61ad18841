/*
 * An image span that centers its drawable vertically in the text line and reports line metrics
 * centered on the image's middle.
 */
package ac.cloud.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable): ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        try {
            val drawable = drawable
            canvas.save()
            // Centers the drawable's bounds height in the line: with top 0, bottom 40 and bounds
            // bottom 20, drawing starts at y 10.
            val transY = top + (bottom - top - drawable.bounds.bottom) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {

        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Width returned if reading the drawable throws; otherwise the bounds' right edge is used.
        var result = 20
        try {
            val drawable = drawable
            val rect = drawable.bounds
            if (fm != null) {
                val paintFm = paint.fontMetricsInt
                val fontHeight = paintFm.bottom - paintFm.top
                val drHeight = rect.bottom - rect.top
                // The metrics span a quarter font height above and below the image center: a
                // 40-high drawable and 20-high font give top 15 and bottom 25, so ascent is -25
                // and descent 15.
                val top = drHeight / 2 - fontHeight / 4
                val bottom = drHeight / 2 + fontHeight / 4
                fm.ascent = -bottom
                fm.top = fm.ascent
                fm.bottom = top
                fm.descent = top
            }
            result = rect.right
        } catch (e: Exception) {

        }
        return result
    }
}
