/*
 * Collects the settings of one image load in mutable fields that start at fixed defaults. Each
 * setter overwrites one field, and the fields are internal, so only code of this module reads them
 * back. The nested DrawableOptions keeps one shared set of default placeholder, error and fallback
 * images in its companion. The enums and Size supply the typed values some fields take. Nothing
 * here checks the settings against each other, so centerCrop and fitCenter, or circle and
 * roundedCorners, can both be true at once.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation

/**
 * The options of one image load (ImageLoadUtil.loadWithOptions), set one by one and then handed
 * to ImageLoadEngine.load, which loads the image with Glide.
 */
class ImageOptions {
    /**
     * Typed Any? so one field can hold whatever kind of source the caller passes; it stays null
     * until setRes is called.
     */
    internal var res: Any? = null
    internal var imageView: ImageView? = null
    internal var context: Context? = null
    /**
     * Resource ids default to 0, which Android never assigns to a real resource, so 0 here means
     * no id was set; the matching Drawable fields default to null.
     */
    internal var placeHolderResId: Int = 0
    internal var placeHolderDrawable: Drawable? = null
    internal var errorResId: Int = 0
    internal var errorDrawable: Drawable? = null
    internal var fallbackResId: Int = 0
    internal var fallbackDrawable: Drawable? = null
    internal var crossFade: Boolean = false
    internal var skipMemoryCache: Boolean = false
    /**
     * Unlike the other flags, anim starts true, so a caller has to call setAnim(false) to turn it
     * off.
     */
    internal var anim: Boolean = true
    internal var gif: Boolean = false
    internal var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    internal var priority: Priority = Priority.NORMAL
    internal var thumbnail: Float = 0f
    internal var thumbnailUrl: Any? = null
    internal var size: Size? = null
    internal var circle: Boolean = false
    internal var gray: Boolean = false
    internal var centerCrop: Boolean = false
    internal var fitCenter: Boolean = false
    internal var format: Bitmap.Config? = null
    internal var borderWidth: Int = 0
    internal var borderColor: Int = 0
    internal var blur: Boolean = false
    /**
     * These two start at 25 and 4 rather than 0, so a caller who only calls setBlur(true) still
     * has both values set.
     */
    internal var blurRadius: Int = 25
    internal var blurSampling: Int = 4
    internal var roundedCorners: Boolean = false
    internal var roundRadius: Int = 0
    internal var cornerType: CornerType = CornerType.ALL
    /**
     * Starts as an empty array rather than null, so readers can iterate it without a null check.
     */
    internal var transformation: Array<out Transformation<Bitmap>> = emptyArray()
    internal var showOriginal: Boolean = false

    fun setRes(res: Any?) { this.res = res }
    fun setImageView(imageView: ImageView?) { this.imageView = imageView }
    /**
     * Takes a non-null Context though the field is nullable, so once set it can't be cleared
     * through this setter.
     */
    fun setContext(context: Context) { this.context = context }
    fun setPlaceHolderResId(placeHolderResId: Int) { this.placeHolderResId = placeHolderResId }
    fun setPlaceHolderDrawable(placeHolderDrawable: Drawable?) { this.placeHolderDrawable = placeHolderDrawable }
    fun setErrorResId(errorResId: Int) { this.errorResId = errorResId }
    fun setErrorDrawable(errorDrawable: Drawable?) { this.errorDrawable = errorDrawable }
    fun setFallbackResId(fallbackResId: Int) { this.fallbackResId = fallbackResId }
    fun setFallbackDrawable(fallbackDrawable: Drawable?) { this.fallbackDrawable = fallbackDrawable }
    fun setCrossFade(crossFade: Boolean) { this.crossFade = crossFade }
    fun setSkipMemoryCache(skipMemoryCache: Boolean) { this.skipMemoryCache = skipMemoryCache }
    fun setAnim(anim: Boolean) { this.anim = anim }
    fun setGif(gif: Boolean) { this.gif = gif }
    fun setDiskCacheStrategy(diskCacheStrategy: DiskCacheStrategy) { this.diskCacheStrategy = diskCacheStrategy }
    fun setPriority(priority: Priority) { this.priority = priority }
    fun setThumbnail(thumbnail: Float) { this.thumbnail = thumbnail }
    fun setThumbnailUrl(thumbnailUrl: Any?) { this.thumbnailUrl = thumbnailUrl }
    fun setSize(size: Size?) { this.size = size }
    fun setCircle(circle: Boolean) { this.circle = circle }
    fun setGray(gray: Boolean) { this.gray = gray }
    fun setCenterCrop(centerCrop: Boolean) { this.centerCrop = centerCrop }
    fun setFitCenter(fitCenter: Boolean) { this.fitCenter = fitCenter }
    fun setFormat(format: Bitmap.Config?) { this.format = format }
    fun setBorderWidth(borderWidth: Int) { this.borderWidth = borderWidth }
    fun setBorderColor(borderColor: Int) { this.borderColor = borderColor }
    fun setBlur(blur: Boolean) { this.blur = blur }
    fun setBlurRadius(blurRadius: Int) { this.blurRadius = blurRadius }
    fun setBlurSampling(blurSampling: Int) { this.blurSampling = blurSampling }
    fun setRoundedCorners(roundedCorners: Boolean) { this.roundedCorners = roundedCorners }
    fun setRoundRadius(roundRadius: Int) { this.roundRadius = roundRadius }
    fun setCornerType(cornerType: CornerType) { this.cornerType = cornerType }
    /**
     * Stores the array the caller passed, not a copy, so later changes to that array show up here.
     */
    fun setTransformation(transformation: Array<out Transformation<Bitmap>>) { this.transformation = transformation }
    fun setShowOriginal(showOriginal: Boolean) { this.showOriginal = showOriginal }

    /**
     * The placeholder, error and fallback images that loads use when the caller names none.
     */
    class DrawableOptions(
        val placeHolderResId: Int = 0,
        val placeHolderDrawable: Drawable? = null,
        val errorResId: Int = 0,
        val errorDrawable: Drawable? = null,
        val fallbackResId: Int = 0,
        val fallbackDrawable: Drawable? = null,
    ) {
        companion object {
            /**
             * One instance shared by every caller in the process; set swaps the whole object,
             * since its fields are val and can't be changed one by one.
             */
            private var options = DrawableOptions()

            fun get(): DrawableOptions = options

            fun set(options: DrawableOptions) {
                this.options = options
            }
        }
    }

    /**
     * diskCacheStrategy starts as AUTOMATIC and priority as NORMAL.
     */
    enum class DiskCacheStrategy { ALL, NONE, DATA, RESOURCE, AUTOMATIC }

    enum class Priority { IMMEDIATE, HIGH, NORMAL, LOW }

    /**
     * The size, in px, that the image is loaded at instead of the view's size.
     */
    class Size(val width: Int, val height: Int)

    /**
     * Which corners a rounded-corner load rounds.
     */
    enum class CornerType { ALL, TOP }
}
