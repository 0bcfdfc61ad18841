/*
 * Collects the app's Glide image helpers in one object: cache clearing, loads that hand a Bitmap
 * to an ImageLoadCallback, option-driven loads into an ImageView, and saving a Bitmap as a JPEG.
 * The loaders loadWithPlaceholder, loadSimple, loadWithResources, loadRoundedCorners and
 * loadRoundedCornersByType all call loadWithOptions. loadWithOptions copies every argument onto a
 * new ImageOptions and passes it to ImageLoadEngine.load. The three nested classes adapt Glide's
 * target and listener callbacks to ImageLoadCallback: they convert the loaded drawable to a Bitmap
 * on success and call onFail on failure. No state is kept between calls; each load builds its own
 * request or options object.
 */
package ac.cloud.common.glide

import ac.cloud.common.R
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.jetpackmvvm.network.updownload.ImageLoadEngine
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import callback.ImageLoadCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object ImageLoadUtil {

    /**
     * Suspends until the cache is cleared, so a caller can rely on the disk cache being empty once
     * this returns.
     */
    suspend fun clearDiskCache(context: Context) {
        // Glide's clearDiskCache must not run on the main thread, so it is moved to the IO
        // dispatcher whatever thread the caller is on.
        withContext(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
    }

    /**
     * Glide expects clearMemory on the main thread, so unlike clearDiskCache this runs on the
     * caller's thread and is not moved to IO.
     */
    fun clearMemoryCache(context: Context) {
        Glide.get(context).clearMemory()
    }

    @SuppressLint("CheckResult")
    fun loadBitmap(context: Context, url: String?, listener: ImageLoadCallback) {
        // The target returned by into is discarded, hence the CheckResult suppression. The image
        // reaches the caller only through listener, via DrawableBitmapTarget.
        Glide
            .with(context)
            .load(url)
            .into(DrawableBitmapTarget(listener))
    }

    @SuppressLint("CheckResult")
    fun loadDrawableInto(
        context: Context,
        url: String?,
        imageView: ImageView,
        listener: ImageLoadCallback,
    ) {
        // asGif makes Glide decode the source as a GifDrawable, and a source it cannot decode that
        // way ends in GifRequestListener.onLoadFailed. Because that listener returns false, Glide
        // still delivers the GIF or its error drawable to imageView as well as notifying listener.
        Glide
            .with(context)
            .asGif()
            .load(url)
            .listener(GifRequestListener(listener))
            .into(imageView)
    }

    @SuppressLint("CheckResult")
    fun loadBitmapInto(
        context: Context,
        url: String?,
        imageView: ImageView,
        listener: ImageLoadCallback,
    ) {
        // Loads any Drawable type, not only bitmaps, and shows it in imageView.
        // WebpRequestListener reports the same result to listener as a Bitmap.
        Glide
            .with(context)
            .load(url)
            .listener(WebpRequestListener(listener))
            .into(imageView)
    }

    fun loadWithPlaceholder(
        context: Context,
        model: Any?,
        imageView: ImageView?,
        borderWidth: Int = 0,
        @ColorInt borderColor: Int = 0,
        @DrawableRes placeholderResId: Int = ImageOptions.DrawableOptions.Companion.get().placeHolderResId,
    ) {
        // Circle cropping is always on, and one resource serves as both placeholder and error
        // image. For example, passing R.drawable.avatar shows avatar while loading and again if
        // the load fails.
        loadWithOptions(
            context = context,
            model = model,
            imageView = imageView,
            placeHolderResId = placeholderResId,
            errorResId = placeholderResId,
            isCircle = true,
            borderWidth = borderWidth,
            borderColor = borderColor,
        )
    }

    fun loadSimple(
        context: Context,
        model: Any?,
        imageView: ImageView?,
    ) {
        // Every other setting, including the placeholder, error and fallback images from
        // ImageOptions.DrawableOptions, comes from the defaults of loadWithOptions.
        loadWithOptions(
            context = context,
            model = model,
            imageView = imageView,
        )
    }

    fun loadWithResources(
        context: Context,
        model: Any?,
        imageView: ImageView?,
        @DrawableRes @RawRes placeholderResId: Int = 0,
        @DrawableRes @RawRes errorResId: Int = placeholderResId,
    ) {
        // errorResId defaults to placeholderResId, so passing a single id shows that image both
        // while loading and on error; pass both to make them differ.
        loadWithOptions(
            context = context,
            model = model,
            imageView = imageView,
            placeHolderResId = placeholderResId,
            errorResId = errorResId,
        )
    }

    /**
     * Defaults that read ImageOptions.DrawableOptions are evaluated on every call that omits
     * them, so a change there applies to the next load. The vararg transformation is last, so it
     * can follow named arguments.
     */
    fun loadWithOptions(
        context: Context,
        model: Any?,
        imageView: ImageView?,
        @DrawableRes placeHolderResId: Int = ImageOptions.DrawableOptions.Companion.get().placeHolderResId,
        placeHolderDrawable: Drawable? = ImageOptions.DrawableOptions.Companion.get().placeHolderDrawable,
        @DrawableRes errorResId: Int = ImageOptions.DrawableOptions.Companion.get().errorResId,
        errorDrawable: Drawable? = ImageOptions.DrawableOptions.Companion.get().errorDrawable,
        @DrawableRes fallbackResId: Int = ImageOptions.DrawableOptions.Companion.get().fallbackResId,
        fallbackDrawable: Drawable? = ImageOptions.DrawableOptions.Companion.get().fallbackDrawable,
        skipMemoryCache: Boolean = false,
        diskCacheStrategy: ImageOptions.DiskCacheStrategy = ImageOptions.DiskCacheStrategy.AUTOMATIC,
        priority: ImageOptions.Priority = ImageOptions.Priority.NORMAL,
        thumbnail: Float = 0f,
        thumbnailUrl: Any? = null,
        size: ImageOptions.Size? = null,
        isAnim: Boolean = true,
        isShowOriginal: Boolean = false,
        isGif: Boolean = false,
        isCrossFade: Boolean = false,
        isCircle: Boolean = false,
        isGray: Boolean = false,
        isFitCenter: Boolean = false,
        centerCrop: Boolean = false,
        format: Bitmap.Config? = null,
        borderWidth: Int = 0,
        borderColor: Int = 0,
        isBlur: Boolean = false,
        blurRadius: Int = 25,
        blurSampling: Int = 4,
        isRoundedCorners: Boolean = false,
        roundRadius: Int = 0,
        cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
        vararg transformation: Transformation<Bitmap>,
    ) {
        // Built fresh on every call, so each load carries its own settings object rather than one
        // left over from an earlier load.
        val resinState = ImageOptions()
        resinState.setRes(model)
        resinState.setImageView(imageView)
        resinState.setContext(context)
        resinState.setPlaceHolderResId(placeHolderResId)
        resinState.setPlaceHolderDrawable(placeHolderDrawable)
        resinState.setErrorResId(errorResId)
        resinState.setErrorDrawable(errorDrawable)
        resinState.setFallbackResId(fallbackResId)
        resinState.setFallbackDrawable(fallbackDrawable)
        resinState.setCrossFade(isCrossFade)
        resinState.setSkipMemoryCache(skipMemoryCache)
        resinState.setAnim(isAnim)
        resinState.setGif(isGif)
        resinState.setDiskCacheStrategy(diskCacheStrategy)
        resinState.setPriority(priority)
        resinState.setThumbnail(thumbnail)
        resinState.setThumbnailUrl(thumbnailUrl)
        resinState.setSize(size)
        resinState.setCircle(isCircle)
        resinState.setGray(isGray)
        resinState.setCenterCrop(centerCrop)
        resinState.setFitCenter(isFitCenter)
        resinState.setFormat(format)
        resinState.setBorderWidth(borderWidth)
        resinState.setBorderColor(borderColor)
        resinState.setBlur(isBlur)
        resinState.setBlurRadius(blurRadius)
        resinState.setBlurSampling(blurSampling)
        resinState.setRoundedCorners(isRoundedCorners)
        resinState.setRoundRadius(roundRadius)
        resinState.setCornerType(cornerType)
        // The vararg arrives here as an array, which is empty when the caller passes no
        // transformation.
        resinState.setTransformation(transformation)
        resinState.setShowOriginal(isShowOriginal)
        // Runs only after every setter above has been applied, so the engine receives the complete
        // set of options for this load.
        ImageLoadEngine.load(resinState)
    }

    fun loadRoundedCorners(
        context: Context,
        model: Any?,
        imageView: ImageView?,
        @DrawableRes @RawRes placeholderResId: Int = 0,
        roundRadius: Int = 0,
        @DrawableRes @RawRes errorResId: Int = placeholderResId,
        cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
        isShowOriginal: Boolean = false,
        isFitCenter: Boolean = false,
    ) {
        // Rounded corners are switched on by the radius as passed in, before the dp-to-px conversion. For
        // example, roundRadius = 0 leaves them off. Disk caching is forced to ALL here, unlike
        // loadRoundedCornersByType, which keeps the default AUTOMATIC.
        loadWithOptions(
            context = context,
            model = model,
            imageView = imageView,
            placeHolderResId = placeholderResId,
            errorResId = errorResId,
            diskCacheStrategy = ImageOptions.DiskCacheStrategy.ALL,
            isShowOriginal = isShowOriginal,
            isFitCenter = isFitCenter,
            isRoundedCorners = roundRadius > 0,
            roundRadius = ConvertUtils.dp2px(roundRadius.toFloat()),
            cornerType = cornerType,
        )
    }

    /**
     * Unlike loadRoundedCorners, the placeholder defaults to the shared DrawableOptions value
     * instead of 0 and doubles as the error image.
     */
    fun loadRoundedCornersByType(
        context: Context,
        model: Any?,
        imageView: ImageView?,
        roundRadius: Int = 0,
        type: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
        @DrawableRes placeholderResId: Int = ImageOptions.DrawableOptions.Companion.get().placeHolderResId,
        isShowOriginal: Boolean = false,
        isFitCenter: Boolean = false,
    ) {
        // roundRadius is in dp and is converted to pixels by ConvertUtils.dp2px. For example, 8 dp
        // on a screen of density 2 becomes 16 px. A radius of 0 or below leaves rounded corners
        // off.
        loadWithOptions(
            context = context,
            model = model,
            imageView = imageView,
            placeHolderResId = placeholderResId,
            errorResId = placeholderResId,
            isShowOriginal = isShowOriginal,
            isFitCenter = isFitCenter,
            isRoundedCorners = roundRadius > 0,
            roundRadius = ConvertUtils.dp2px(roundRadius.toFloat()),
            cornerType = type,
        )
    }

    /**
     * 保存图片到本地设备
     *
     * @param context 上下文
     * @param bitmap 要保存的Bitmap图片
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?, saveFileName: String = "${UuidGenerator.generateId()}.jpg"): File? {
        // A null bitmap returns null at once, without a toast or any file access.
        if (bitmap != null) {
            // 获取应用的外部私有目录
            val appDir = context.getExternalFilesDir(null)
            // Saves go to a Download folder under the app's external files directory. The default
            // name is a new id plus .jpg on each call, so separate saves get separate files, while
            // an explicit saveFileName that already exists is overwritten.
            val downloadDir = File(appDir, "Download")
            if (!downloadDir.exists()) {
                downloadDir.mkdir() // 如果不存在此目录就创建
            }
            // 设置保存的文件名和格式
            val file = File(downloadDir, saveFileName)

            // An exception at any step below, whether writing, inserting into the media store or
            // broadcasting, lands in the catch block, which shows the failure toast and returns
            // null. The JPEG may already be on disk at that point.
            try {
                // 使用文件输出流保存图片
                val fileOutputStream = FileOutputStream(file)
                // 设置图片质量，取值范围为0到100
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                // The stream is closed before decodeFile reads the file back, so the media store
                // insert decodes the complete JPEG that was just written rather than the in-memory
                // bitmap.
                fileOutputStream.close()

                // 通知系统更新媒体库
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    BitmapFactory.decodeFile(file.absolutePath),
                    file.name,
                    null,
                )
                // 发送广播通知系统扫描新的图片文件
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.fromFile(file)
                context.sendBroadcast(mediaScanIntent)
                // Shown only after the write, the media store insert and the broadcast have all
                // returned without throwing.
                ToastUtils.showShort(R.string.common_save_pic_success)
                return file
            } catch (e: Exception) {
                ToastUtils.showShort(R.string.common_save_pic_failed)
                e.printStackTrace()
            }
        }
        // Reached when bitmap is null or when any save step threw.
        return null
    }

    /**
     * Built with CustomTarget's no-argument constructor, which asks Glide for the image at its
     * original size instead of fitting it to a view.
     */
    class DrawableBitmapTarget(
        private val listener: ImageLoadCallback,
    ) : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            // Any drawable type, animated ones included, is converted to a Bitmap before the
            // listener is called.
            val bitmap = ConvertUtils.drawable2Bitmap(resource)
            // The listener receives a Bitmap and never the Drawable itself.
            listener.onSuccess(bitmap)
        }

        /**
         * Reports nothing to the listener. Failure reaches it only through onLoadFailed.
         */
        override fun onLoadCleared(draw: Drawable?) {
            // do nothing
        }

        /**
         * The error drawable Glide passes in is not forwarded. The listener learns only that the
         * load failed, not why.
         */
        override fun onLoadFailed(placeholder: Drawable?) {
            super.onLoadFailed(placeholder)
            listener.onFail()
        }
    }

    /**
     * Both callbacks return false, so Glide goes on to set the result or error drawable on the
     * target as it normally would, and the listener only observes the outcome.
     */
    internal class GifRequestListener(
        private val listener: ImageLoadCallback,
    ) : RequestListener<GifDrawable> {
        override fun onLoadFailed(
            glideException: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // No exception or model is passed on. Every failure looks the same to the callback.
            listener.onFail()
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Drawing the GifDrawable into a Bitmap gives the callback a single still image, not
            // the animation that imageView shows.
            val bitmap = ConvertUtils.drawable2Bitmap(resource)
            listener.onSuccess(bitmap)
            return false
        }
    }

    internal class WebpRequestListener(
        private val listener: ImageLoadCallback,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            glideException: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            // Like GifRequestListener, only onFail is called, with no failure details.
            listener.onFail()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Every drawable type, WebpDrawable or not, is converted and passed to onSuccess.
            listener.onSuccess(ConvertUtils.drawable2Bitmap(resource))
            // Returning false lets Glide still place the drawable into the ImageView after the
            // callback has received its Bitmap copy.
            return false
        }
    }
}
