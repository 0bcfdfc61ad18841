/*
 * Shows a blurred copy of whatever a source view draws behind this view. On pre-draw passes at
 * least 66 ms apart, it renders the source into a reusable bitmap, shifted to this view's screen
 * position, and displays that bitmap through a blur RenderEffect. Below API 31 canDraw is always
 * false, so no listener is registered and nothing is ever captured. The pre-draw listener follows
 * attachment and aggregated visibility, and detaching drops the listener, the view references and
 * the bitmap.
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

class FrostedGlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ViewTreeObserver.OnPreDrawListener {

    /**
     * Set to alpha 0 while the source is drawn and restored afterwards, so it is left out of the
     * captured image.
     */
    private var excludedView: View? = null
    /**
     * The view whose drawing is captured; when it is null the capture uses rootView instead.
     */
    var contentSourceView: View? = null

    /**
     * Cached on attach so that unregistering removes the listener from the same observer it was
     * added to.
     */
    private var viewTreeObserver: ViewTreeObserver? = null
    /**
     * Keeps the listener from being added twice or removed when it was never added.
     */
    private var preDrawRegistered = false

    private var blurBitmap: Bitmap? = null
    /**
     * Time of the last successful capture; resetting it to 0 on detach makes the first pre-draw
     * after reattaching capture at once.
     */
    private var lastCaptureNanos = 0L
    private val blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Reused on every capture so the draw path allocates nothing.
     */
    private val viewLocation = IntArray(2)
    private val rootLocation = IntArray(2)
    private val captureCanvas = Canvas()

    init {
        // FIT_XY stretches the drawable to the view bounds; because the bitmap is exactly width by
        // height, it maps pixel for pixel.
        scaleType = ImageView.ScaleType.FIT_XY
        if (blurSupported) {
            applyBlurEffect()
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyBlurEffect() {
        // Blur radius is 16 px on both axes, and MIRROR reflects the content at the edges when the
        // blur samples past the bounds.
        val blurEffect = RenderEffect.createBlurEffect(16f, 16f, Shader.TileMode.MIRROR)
        setRenderEffect(blurEffect)
    }

    fun setExcludedView(view: View) {
        excludedView = view
    }

    fun registerPreDrawListener() {
        if (preDrawRegistered) {
            return
        }
        // Returns early while the view is detached (no observer yet) or the observer is dead; a
        // later updatePreDrawListener call tries again.
        val observer = viewTreeObserver ?: return
        if (!observer.isAlive) {
            return
        }
        observer.addOnPreDrawListener(this)
        preDrawRegistered = true
    }

    fun unregisterPreDrawListener() {
        if (!preDrawRegistered) {
            return
        }
        viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(this)
        preDrawRegistered = false
    }

    /**
     * Reuses the cached bitmap when it is unrecycled and the same size. Otherwise the old bitmap
     * is removed from the ImageView before it is recycled, so the view never draws a recycled
     * bitmap. For example, after a resize from 200x100 to 300x100, the old bitmap is cleared and
     * recycled and a new 300x100 bitmap is cached.
     */
    fun obtainBitmap(width: Int, height: Int): Bitmap {
        val existing = blurBitmap
        if (existing != null && !existing.isRecycled && existing.width == width && existing.height == height) {
            return existing
        }
        if (existing != null && (drawable as? BitmapDrawable)?.bitmap === existing) {
            setImageDrawable(null)
        }
        existing?.recycle()
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            blurBitmap = it
        }
    }

    fun canDraw(): Boolean {
        // isShown needs this view and every ancestor to be visible while attached; the window
        // itself must also be visible.
        return blurSupported && isShown && windowVisibility == VISIBLE
    }

    fun updatePreDrawListener() {
        if (isAttachedToWindow && canDraw()) {
            registerPreDrawListener()
        } else {
            unregisterPreDrawListener()
        }
    }

    fun captureBackground(): Boolean {
        // Before layout the size is zero, and createBitmap throws on a zero dimension.
        if (width <= 0 || height <= 0) {
            return false
        }

        val source = contentSourceView ?: rootView ?: return false
        val oldExcludedAlpha = excludedView?.alpha

        getLocationOnScreen(viewLocation)
        source.getLocationOnScreen(rootLocation)

        val bitmap = obtainBitmap(width, height)
        // True when a new bitmap was allocated, which then has to be handed to the ImageView.
        // Otherwise the bitmap already on screen was redrawn in place and only needs an
        // invalidate.
        val shouldUpdateImage = (drawable as? BitmapDrawable)?.bitmap !== bitmap

        captureCanvas.setBitmap(bitmap)
        // Clears the last frame so transparent areas of the source do not keep stale pixels.
        bitmap.eraseColor(Color.TRANSPARENT)
        captureCanvas.save()
        // Moves the canvas by the source's offset from this view, so the region under this view
        // lands at 0,0. For example, with the source at (0,0) and this view at (40,300), the
        // translate is (-40,-300).
        captureCanvas.translate(
            (rootLocation[0] - viewLocation[0]).toFloat(),
            (rootLocation[1] - viewLocation[1]).toFloat()
        )
        excludedView?.alpha = 0f
        source.draw(captureCanvas)
        oldExcludedAlpha?.let { excludedView?.alpha = it }
        captureCanvas.restore()
        // Detaches the bitmap from the shared canvas once the capture is done.
        captureCanvas.setBitmap(null)

        if (shouldUpdateImage) {
            setImageBitmap(bitmap)
        } else {
            invalidate()
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver = getViewTreeObserver()
        updatePreDrawListener()
    }

    override fun onDetachedFromWindow() {
        // Must run before the observer field is cleared, because unregistering removes the
        // listener through that field.
        unregisterPreDrawListener()
        viewTreeObserver = null
        excludedView = null
        contentSourceView = null
        // The image is cleared before the bitmap is recycled so the view is never left holding a
        // recycled bitmap.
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
        // Returning true lets the pending draw pass go ahead.
        return true
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        // Runs when this view or an ancestor changes visibility, so capturing stops while the view
        // is hidden.
        super.onVisibilityAggregated(isVisible)
        updatePreDrawListener()
    }
}
