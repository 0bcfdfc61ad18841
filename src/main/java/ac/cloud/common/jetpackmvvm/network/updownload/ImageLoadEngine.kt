/*
 * Turns an ImageOptions into a Glide request and starts it. load picks the GIF path or the normal
 * path, then adds cross-fade and thumbnail. requestOptions turns placeholders, caching, priority,
 * size, format and transformations into RequestOptions. Three private BitmapTransformations add
 * grey, blur and bordered-circle effects. Each one builds its disk cache key, equals and hashCode
 * from the same parameters, so cached results differ when the settings differ.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The load engine of ImageLoadUtil: loads the image that a ImageOptions describes into its
 * ImageView with Glide.
 */
object ImageLoadEngine {

    fun load(state: ImageOptions) {
        // With no ImageView or no context, nothing loads and nothing is reported.
        val imageView = state.imageView ?: return
        val context = state.context ?: return
        val manager = Glide.with(context)
        val options = requestOptions(state)
        // GIFs get the same options but no cross-fade and no thumbnail.
        if (state.gif) {
            manager.asGif().load(state.res).apply(options).into(imageView)
            return
        }
        var request = manager.load(state.res).apply(options)
        if (state.crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        // A thumbnail URL takes precedence over the size multiplier. The thumbnail request reuses
        // options, so it gets the same transformations.
        if (state.thumbnailUrl != null) {
            request = request.thumbnail(manager.load(state.thumbnailUrl).apply(options))
        } else if (state.thumbnail > 0f) {
            @Suppress("DEPRECATION")
            request = request.thumbnail(state.thumbnail)
        }
        request.into(imageView)
    }

    private fun requestOptions(state: ImageOptions): RequestOptions {
        var options = RequestOptions()
        // A resource id of 0 means none. If a drawable is also set, it is applied after the id and
        // replaces it.
        if (state.placeHolderResId != 0) options = options.placeholder(state.placeHolderResId)
        state.placeHolderDrawable?.let { options = options.placeholder(it) }
        if (state.errorResId != 0) options = options.error(state.errorResId)
        state.errorDrawable?.let { options = options.error(it) }
        if (state.fallbackResId != 0) options = options.fallback(state.fallbackResId)
        state.fallbackDrawable?.let { options = options.fallback(it) }
        // Every enum constant is mapped, so adding a constant to ImageOptions breaks these when
        // expressions until it is mapped here.
        options = options
            .skipMemoryCache(state.skipMemoryCache)
            .diskCacheStrategy(
                when (state.diskCacheStrategy) {
                    ImageOptions.DiskCacheStrategy.ALL -> DiskCacheStrategy.ALL
                    ImageOptions.DiskCacheStrategy.NONE -> DiskCacheStrategy.NONE
                    ImageOptions.DiskCacheStrategy.DATA -> DiskCacheStrategy.DATA
                    ImageOptions.DiskCacheStrategy.RESOURCE -> DiskCacheStrategy.RESOURCE
                    ImageOptions.DiskCacheStrategy.AUTOMATIC -> DiskCacheStrategy.AUTOMATIC
                }
            )
            .priority(
                when (state.priority) {
                    ImageOptions.Priority.IMMEDIATE -> Priority.IMMEDIATE
                    ImageOptions.Priority.HIGH -> Priority.HIGH
                    ImageOptions.Priority.NORMAL -> Priority.NORMAL
                    ImageOptions.Priority.LOW -> Priority.LOW
                }
            )
        state.size?.let { options = options.override(it.width, it.height) }
        // Applied after size, so showOriginal overrides any size that was set.
        if (state.showOriginal) options = options.override(Target.SIZE_ORIGINAL)
        state.format?.let {
            // Only RGB_565 selects PREFER_RGB_565. Every other config decodes as ARGB_8888.
            options = options.format(if (it == Bitmap.Config.RGB_565) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        }
        if (!state.anim) options = options.dontAnimate()

        // The list order is the order in which effects apply: crop or fit, grey, blur, corners,
        // circle, then the caller's transformations last. For example, centerCrop with circle
        // crops to the view first and then cuts the circle.
        val transformations = mutableListOf<Transformation<Bitmap>>()
        if (state.centerCrop) transformations.add(CenterCrop())
        if (state.fitCenter) transformations.add(FitCenter())
        if (state.gray) transformations.add(GrayscaleTransformation())
        if (state.blur) transformations.add(BlurTransformation(state.blurRadius, state.blurSampling))
        // Corners apply only when roundRadius is greater than 0.
        if (state.roundedCorners && state.roundRadius > 0) {
            val radius = state.roundRadius.toFloat()
            transformations.add(
                when (state.cornerType) {
                    ImageOptions.CornerType.ALL -> RoundedCorners(state.roundRadius)
                    // The arguments run top-left, top-right, bottom-right, bottom-left, so TOP
                    // rounds only the two top corners.
                    ImageOptions.CornerType.TOP -> GranularRoundedCorners(radius, radius, 0f, 0f)
                }
            )
        }
        if (state.circle) {
            // A border width greater than 0 chooses the ring variant; otherwise the plain circle
            // crop is used.
            transformations.add(if (state.borderWidth > 0) CircleBorderTransformation(state.borderWidth, state.borderColor) else CircleCrop())
        }
        transformations.addAll(state.transformation)
        // MultiTransformation is added only when at least one transformation was collected.
        if (transformations.isNotEmpty()) {
            options = options.transform(MultiTransformation(transformations))
        }
        return options
    }

    /**
     * Draws the image in grey.
     */
    private class GrayscaleTransformation : BitmapTransformation() {
        /**
         * The output has the input's size; outWidth and outHeight are not used. A saturation of 0
         * turns every pixel grey.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
            return result
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Glide matches cached results by this key together with equals and hashCode, so the
            // three must change together.
            messageDigest.update("ImageLoadEngine.Grayscale".toByteArray())
        }

        override fun equals(other: Any?) = other is GrayscaleTransformation

        override fun hashCode() = "ImageLoadEngine.Grayscale".hashCode()
    }

    /**
     * Blurs the image: it is scaled down by sampling, box-blurred by radius pixels across and down
     * (twice), and drawn back at full size.
     */
    private class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // A sampling below 1 counts as 1. For example, a 1000 px wide image with sampling 4 is
            // blurred at 250 px. Tiny images keep at least 1 px.
            val sample = sampling.coerceAtLeast(1)
            val width = (toTransform.width / sample).coerceAtLeast(1)
            val height = (toTransform.height / sample).coerceAtLeast(1)
            val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
            val pixels = IntArray(width * height)
            small.getPixels(pixels, 0, width, 0, 0, width, height)
            // Two rounds of a horizontal and a vertical box pass approximate a Gaussian blur.
            repeat(2) {
                boxBlur(pixels, width, height, radius, true)
                boxBlur(pixels, width, height, radius, false)
            }
            // The blurred small bitmap is scaled back to the source size into a pooled bitmap.
            val blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            Canvas(result).drawBitmap(
                Bitmap.createScaledBitmap(blurred, toTransform.width, toTransform.height, true), 0f, 0f, null
            )
            return result
        }

        /**
         * Blurs pixels in place, along rows when horizontal is true and along columns otherwise.
         * Each line is copied to line first, so every average reads unblurred values from that
         * line.
         */
        private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
            val lines = if (horizontal) height else width
            val length = if (horizontal) width else height
            val line = IntArray(length)
            for (l in 0 until lines) {
                for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
                for (i in 0 until length) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    // The window is clipped at the edges. With radius 2 at i = 0, k runs 0..2 and
                    // n = 3. A radius of 0 leaves each pixel unchanged.
                    for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(length - 1)) {
                        val c = line[k]
                        // Each channel is summed separately. Alpha uses ushr so the sign bit never
                        // makes it negative.
                        a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                    }
                    // Integer division truncates each channel's average.
                    pixels[if (horizontal) l * width + i else i * width + l] =
                        ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The key includes radius and sampling, so different settings are cached apart.
            messageDigest.update("ImageLoadEngine.Blur$radius.$sampling".toByteArray())
        }

        override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

        override fun hashCode() = "ImageLoadEngine.Blur$radius.$sampling".hashCode()
    }

    /**
     * Crops the image to a circle and rings it with a border of borderWidth px in borderColor.
     */
    private class CircleBorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Crops to a circle at the target size. The copy is a mutable ARGB_8888 bitmap for the
            // ring to be drawn on.
            val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
            val result = circle.copy(Bitmap.Config.ARGB_8888, true)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor
            }
            // A stroke is centred on its path, so the radius is reduced by half the border width
            // to keep the ring inside the bitmap. For example, 200 px wide with a border of 10
            // gives radius 95, and the ring covers 90 to 100.
            val radius = minOf(result.width, result.height) / 2f
            Canvas(result).drawCircle(result.width / 2f, result.height / 2f, radius - borderWidth / 2f, paint)
            return result
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("ImageLoadEngine.CircleBorder$borderWidth.$borderColor".toByteArray())
        }

        override fun equals(other: Any?) =
            other is CircleBorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

        /**
         * Built from the same string as the cache key, matching equals.
         */
        override fun hashCode() = "ImageLoadEngine.CircleBorder$borderWidth.$borderColor".hashCode()
    }
}
