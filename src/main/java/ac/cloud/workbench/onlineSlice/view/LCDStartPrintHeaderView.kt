/*
 * Header view for the LCD start-print screen that inflates its layout into itself and shows a
 * model image loaded with memory and disk caching turned off. Setters return the view for
 * chaining. setModelImageEnabled must be called before setModelImage to have any effect. Whether
 * setModelImage shows the image or hides it, it posts a finishLoading call to the main thread when
 * the host is LCDStartPrintActivity, so the loading state clears on both paths. Color boxes, their
 * mappings and the model bean are only stored here.
 */
package ac.cloud.workbench.onlineSlice.view

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.onlineSlice.LCDStartPrintActivity
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.StartPrintModelBean
import ac.cloud.workbench.onlineSlice.databinding.FileLcdStartPrintHeaderViewBinding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * LCD start print header view
 */
class LCDStartPrintHeaderView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * With a non-null root, inflate attaches the layout to this view and returns this view, so the
     * binding binds to this view itself. Inflation happens on first access.
     */
    private val binding: FileLcdStartPrintHeaderViewBinding by lazy {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.file_lcd_start_print_header_view, this)
        FileLcdStartPrintHeaderViewBinding.bind(layout)
    }

    private var modelImageEnabled = true

    /**
     * The cast runs only on first use, in the non-blank branch of setModelImage. A context that is
     * not a BaseVmActivity throws a ClassCastException at that point.
     */
    private val activityContext by lazy {
        context as BaseVmActivity<*>
    }

    // 多色盒状态
    private var multiColorBoxes: List<MultiColorBox>? = ArrayList()

    // 多色盒映射关系
    private var boxMappings: List<AmsBoxMapping>? = null

    private var modelBean: StartPrintModelBean? = null

    // Reset to 0 whenever a model image load starts
    private var loadState = 0

    /**
     * setupViews is empty, so outside edit mode the layout is inflated only when binding is first
     * touched, which in the methods shown here is setModelImage. In edit mode the binding is
     * touched at once so the layout is inflated.
     */
    init {
        if (isInEditMode.not()) {
            setupViews()
        } else {
            binding
        }
    }

    private fun setupViews() {
    }

    fun setModelImageEnabled(enabled: Boolean): LCDStartPrintHeaderView {
        this.modelImageEnabled = enabled
        return this
    }

    fun setModelImage(url: String?): LCDStartPrintHeaderView {
        ACLogUtil.getLogd("material_view load start")
        loadState = 0
        // A blank URL or a disabled model image hides the image but still resets the loading dialog.
        if (url.isNullOrBlank() || !modelImageEnabled) {
            binding.imgModel.isVisible = false
            // Posting delays finishLoading until a later pass of the main loop, after this call
            // and any chained setters have returned.
            Handler(Looper.getMainLooper()).post {
                // Any other host context gets no finishLoading call.
                if (context is LCDStartPrintActivity) {
                    (context as LCDStartPrintActivity).finishLoading()
                }
            }
        } else {
            // Skipping both caches means each call fetches the URL again, even when the URL is the
            // same as last time.
            ImageLoader.loadWithOptions(
                activityContext,
                url,
                binding.imgModel,
                skipMemoryCache = true,
                diskCacheStrategy = ImageOptions.DiskCacheStrategy.NONE
            )
            binding.imgModel.isVisible = true
            Handler(Looper.getMainLooper()).post {
                if (context is LCDStartPrintActivity) {
                    (context as LCDStartPrintActivity).finishLoading()
                }
            }
        }
        return this
    }

    /**
     * Both values are stored as given, including null, and replace the initial empty box list.
     */
    fun setColorBoxes(multiColorBoxes: List<MultiColorBox>?, boxMappings: List<AmsBoxMapping>?): LCDStartPrintHeaderView {
        this.multiColorBoxes = multiColorBoxes
        this.boxMappings = boxMappings
        return this
    }

    fun setModelBean(data: StartPrintModelBean): LCDStartPrintHeaderView {
        modelBean = data
        return this
    }

    /**
     * Only logs; nothing is released here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ACLogUtil.getLogd("material_view onDetachedFromWindow")
    }

}
