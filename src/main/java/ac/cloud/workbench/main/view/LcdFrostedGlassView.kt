/*
 * Displays a blurred snapshot of a source view's drawing beneath this view, using a stronger 30 px
 * blur. All its helpers are private, so callers can only set the excluded view and the content
 * source. On each pre-draw at least 66 ms after the last capture, the source is drawn into a
 * reused bitmap aligned to this view's screen position and shown through a RenderEffect, which
 * exists only on API 31 and later. Attach and visibility changes add or remove the pre-draw
 * listener, and detaching frees the bitmap and all references.
 */
package ac.cloud.workbench.main.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView

class LcdFrostedGlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ViewTreeObserver.OnPreDrawListener {

    /**
     * Made transparent for the duration of each capture so it does not show up in the blurred
     * image.
     */
    private var excludedView: View? = null
    /**
     * The view to capture; null makes the capture fall back to rootView.
     */
    var contentSourceView: View? = null

    /**
     * Holds the observer from attach time, so removal targets the observer that received the
     * listener.
     */
    private var viewTreeObserver: ViewTreeObserver? = null
    private var preDrawRegistered = false

    private var blurBitmap: Bitmap? = null
    /**
     * A value of 0 forces an immediate capture on the first pre-draw.
     */
    private var lastCaptureNanos = 0L
    private val blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    private val viewLocation = IntArray(2)
    private val rootLocation = IntArray(2)
    private val captureCanvas = Canvas()

    init {
        // The bitmap matches the view size, so FIT_XY draws it without resampling.
        scaleType = ImageView.ScaleType.FIT_XY
        if (blurSupported) {
            applyBlurEffect()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyBlurEffect() {
        // A 30 px radius gives a heavier blur; MIRROR fills samples beyond the edges with
        // reflected content.
        val blurEffect = RenderEffect.createBlurEffect(30f, 30f, Shader.TileMode.MIRROR)
        setRenderEffect(blurEffect)
    }

    fun setExcludedView(view: View) {
        excludedView = view
    }

    private fun registerPreDrawListener() {
        if (preDrawRegistered) return
        // Returns without registering while no observer is cached or the observer is dead.
        val observer = viewTreeObserver ?: return
        if (!observer.isAlive) return
        observer.addOnPreDrawListener(this)
        preDrawRegistered = true
    }

    private fun unregisterPreDrawListener() {
        if (!preDrawRegistered) return
        viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)
        preDrawRegistered = false
    }

    /**
     * Returns the cached bitmap when it is still valid at w by h. Otherwise it unsets the bitmap
     * from the view, recycles it and allocates an ARGB_8888 replacement.
     */
    private fun obtainBitmap(w: Int, h: Int): Bitmap {
        val existing = blurBitmap
        if (existing != null && !existing.isRecycled && existing.width == w && existing.height == h) {
            return existing
        }
        if (existing != null && (drawable as? BitmapDrawable)?.bitmap === existing) {
            setImageDrawable(null)
        }
        existing?.recycle()
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            blurBitmap = it
        }
    }

    /**
     * False on every device below API 31, so this view never registers a listener or captures
     * there.
     */
    private fun canDraw(): Boolean = blurSupported && isShown && windowVisibility == VISIBLE

    private fun updatePreDrawListener() {
        // Registers only while the view is attached and visible; any other state removes the
        // listener.
        if (isAttachedToWindow && canDraw()) registerPreDrawListener()
        else unregisterPreDrawListener()
    }

    private fun captureBackground(): Boolean {
        // A zero-sized bitmap cannot be created, so nothing is captured before layout.
        if (width <= 0 || height <= 0) return false
        val source = contentSourceView ?: rootView ?: return false
        val oldAlpha = excludedView?.alpha

        getLocationOnScreen(viewLocation)
        source.getLocationOnScreen(rootLocation)

        val bitmap = obtainBitmap(width, height)
        // False when the reused bitmap is already the drawable, in which case an invalidate is
        // enough to repaint it.
        val shouldUpdateImage = (drawable as? BitmapDrawable)?.bitmap !== bitmap

        captureCanvas.setBitmap(bitmap)
        // Wipes the previous frame before drawing the new one.
        bitmap.eraseColor(Color.TRANSPARENT)
        captureCanvas.save()
        // For example, with the source at (0,100) and this view at (20,400) on screen, the offset
        // is (-20,-300), so the area under this view draws at the origin.
        captureCanvas.translate(
            (rootLocation[0] - viewLocation[0]).toFloat(),
            (rootLocation[1] - viewLocation[1]).toFloat()
        )
        excludedView?.alpha = 0f
        source.draw(captureCanvas)
        oldAlpha?.let { excludedView?.alpha = it }
        captureCanvas.restore()
        // Releases the bitmap from the reused canvas.
        captureCanvas.setBitmap(null)

        if (shouldUpdateImage) setImageBitmap(bitmap) else invalidate()
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refreshed on each attach, because the observer can change between attachments.
        viewTreeObserver = getViewTreeObserver()
        updatePreDrawListener()
    }

    override fun onDetachedFromWindow() {
        // Has to run while the observer field is still set.
        unregisterPreDrawListener()
        viewTreeObserver = null
        excludedView = null
        contentSourceView = null
        // Unsets the drawable first, so the recycled bitmap is never drawn.
        setImageDrawable(null)
        blurBitmap?.recycle()
        blurBitmap = null
        lastCaptureNanos = 0L
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        if (canDraw()) {
            val now = System.nanoTime()
            // 降采样到 ~15fps，减少主线程开销
            if (now - lastCaptureNanos >= 66_000_000L && captureBackground()) {
                lastCaptureNanos = now
            }
        }
        // Never cancels the draw that triggered this call.
        return true
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Stops capturing while hidden and resumes when the view becomes visible again.
        updatePreDrawListener()
    }
}
