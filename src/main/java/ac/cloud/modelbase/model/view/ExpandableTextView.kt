/*
 * Renders an HTML description as styled text, with inline images that Glide loads. It caps the
 * view's height at a collapsed limit under a gradient foreground and can toggle between collapsed
 * and expanded with an animation. renderView stores the HTML and calls setRichText, which gives
 * each img tag a placeholder LevelListDrawable; each finished load switches that drawable's level
 * and emits into clickFlow, whose debounced collector invalidates and requests layout. onLayout
 * compares the laid-out text height with collapsedHeight to tell the listener whether folding
 * applies and to reapply maxHeight and the foreground. Taps on links pass through a custom
 * LinkMovementMethod that opens either a model detail screen or an H5 screen through ARouter.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.uikit.R
import dimen.dpToPx
import ac.cloud.common.ext.loadDrawable as getDrawableRes
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import channel.ChannelHolder
import channel.resolveUrl

/**
 * The constructor requires a non-null AttributeSet, so the view is meant to be inflated from XML
 * with the styleable attributes read in init.
 */
@SuppressLint("ResourceType")
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = R.attr.expandableTextView
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Receives true from onLayout when the content reaches collapsedHeight, and false when the
     * expanded state is applied or when parsing HTML that contains images throws.
     */
    private var expandListener: ((Boolean) -> Unit)? = null //动态内容是否开启全文


    /**
     * Written only by the setText override; a blank value makes setEllipsizedText do nothing, and
     * an empty value makes onLayout hide the view through setRichText.
     */
    private var rawText = "" //原始的文本(基本=原始html-img)
    /**
     * The plain-text branch of setRichText parses this field rather than its trimmed argument, so
     * renderView must assign it before calling setRichText.
     */
    private var htmlText = "" //原始整个的HTML(包含img)

    private var unfoldText: CharSequence = context.getString(R.string.common_unfold)
    private var foldText: CharSequence = context.getString(R.string.common_fold)

    /**
     * Read from attributes with a default of 450, and used in milliseconds as the toggle
     * animator's duration; null falls back to 0.
     */
    private var animDuration: Int? = 0
    private var underlined: Boolean? = false

    /**
     * Converted once to pixels; it is both the maxHeight used when collapsed and the threshold
     * onLayout compares the text layout height against.
     */
    private var collapsedHeight = dpToPx(456f)//折叠时的最大高度

    /**
     * Created with no replay, so an emit made while no renderView collector is active is dropped.
     */
    @SuppressLint("CheckResult")
    private val clickFlow = MutableSharedFlow<Int>()

    /**
     * Cancelled before each new collector starts, so repeated renderView calls keep only one
     * collector running.
     */
    private var renderJob: Job? = null

    private var expandedDrawable: Drawable? = null
    private var contractionDrawable: Drawable? = null


    /**
     * Starts from the isExpanded attribute and is flipped only by toggle.
     */
    private var expanded = false
    /**
     * Bottom colour of the fade gradient; the default 0 is fully transparent, which leaves the
     * fade invisible.
     */
    private var foregroundColor = 0

    private var ellipsizeColor = 0

    init {
        // The typed array is recycled in finally, so a failing read still releases it.
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView).run {
            try {
                animDuration = getInt(R.styleable.ExpandableTextView_animDuration, 450)

                unfoldText =
                    getString(R.styleable.ExpandableTextView_readMoreText) ?: context.getString(R.string.common_unfold)
                foldText = getString(R.styleable.ExpandableTextView_readLessText)
                    ?: context.getString(R.string.common_fold)
                foregroundColor = getColor(R.styleable.ExpandableTextView_foregroundColor, 0)

                underlined = getBoolean(R.styleable.ExpandableTextView_isUnderlined, false)

                expanded = getBoolean(R.styleable.ExpandableTextView_isExpanded, false)
                ellipsizeColor = getColor(
                    R.styleable.ExpandableTextView_ellipsizeTextColor, Color.BLUE
                )
                expandedDrawable =
                    getDrawable(R.styleable.ExpandableTextView_expandedDrawable)
                contractionDrawable =
                    getDrawable(R.styleable.ExpandableTextView_contractionDrawable)
            } finally {
                recycle()
            }
        }

        // Only the collapsed start state needs a cap; an expanded start keeps the default
        // unlimited maxHeight.
        if (!expanded) {
            maxHeight = collapsedHeight
        }

    }

    //为img标签创建图片Drawable
    private fun createImageDrawable(totalMargin:Int, url: String?): Drawable {
        // Level 0 shows the placeholder and level 1 the loaded image; the drawable is returned at
        // once, so the text lays out before any load finishes.
        val drawable = LevelListDrawable()
        // Image width is the screen width minus the view's start and end margins, e.g. 1080 px
        // minus 48 px gives 1032 px.
        val newWidth = context.resources.displayMetrics.widthPixels - totalMargin
        drawable.addLevel(0, 0, getDrawableRes(R.drawable.common_model_place_holder))
        drawable.setBounds(0, 0, newWidth, dpToPx(263f))

        val options =
                RequestOptions().override(newWidth, dpToPx(263f))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.common_model_place_holder)
                    .error(R.drawable.common_model_place_holder)
        // The branch is chosen by the URL suffix, ignoring case: webp loads as a Bitmap, gif as a
        // GifDrawable, and anything else as a generic Drawable.
        if (url?.endsWith("webp", ignoreCase = true) == true) {
            Glide.with(context)
                .asBitmap().apply(options)
                .load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val drawable1 = BitmapDrawable(context.resources, resource)
                        drawable.addLevel(1, 1, drawable1)

                        // Keeps the aspect ratio at the fixed width: for an 800x600 image and
                        // newWidth 1032, 600 times 1032.00 divided by 800 is 774.00, and toInt
                        // gives 774.
                        val newHeight = BigDecimal.valueOf(resource.height.toLong())
                            .multiply(BigDecimal.valueOf(newWidth.toLong()).setScale(2))
                            .divide(BigDecimal.valueOf(resource.width.toLong()), RoundingMode.HALF_EVEN)
                        drawable.setBounds(0, 0, newWidth, newHeight.toInt())
                        // The new level and bounds change the line heights, so
                        // layoutAfterUpdateMoreBtn must run to relayout the text.
                        drawable.level = 1
                        layoutAfterUpdateMoreBtn()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
        } else if (url?.endsWith("gif", ignoreCase = true) == true) {
            Glide.with(context)
                .asGif().apply(options)
                .load(url).into(object : CustomTarget<GifDrawable>() {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        // The GIF becomes a static bitmap, so its animation does not play inside
                        // the text.
                        val bitmap1: Bitmap = ImageUtils.drawable2Bitmap(resource)
                        val drawable1 = BitmapDrawable(context.resources, bitmap1)
                        drawable.addLevel(1, 1, drawable1)
                        val newHeight = BigDecimal.valueOf(bitmap1.height.toLong())
                            .multiply(BigDecimal.valueOf(newWidth.toLong()).setScale(2))
                            .divide(BigDecimal.valueOf(bitmap1.width.toLong()), RoundingMode.HALF_EVEN)
                        drawable.setBounds(0, 0, newWidth, newHeight.toInt())
                        drawable.level = 1
                        layoutAfterUpdateMoreBtn()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
        } else {
            Glide.with(context)
                .load(url).apply(options)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // A BitmapDrawable reuses its bitmap; any other drawable is rendered to a
                        // new bitmap.
                        val bitmap: Bitmap
                        if (resource is BitmapDrawable) {
                            bitmap = resource.bitmap
                        } else if (resource is GifDrawable) {
                            bitmap = ImageUtils.drawable2Bitmap(resource)
                        } else {
                            bitmap = ImageUtils.drawable2Bitmap(resource)
                        }

                        val drawable1 = BitmapDrawable(context.resources, bitmap)
                        drawable.addLevel(1, 1, drawable1)
                        val newHeight = BigDecimal.valueOf(bitmap.height.toLong())
                            .multiply(BigDecimal.valueOf(newWidth.toLong()).setScale(2))
                            .divide(BigDecimal.valueOf(bitmap.width.toLong()), RoundingMode.HALF_EVEN)
                        drawable.setBounds(0, 0, newWidth, newHeight.toInt())
                        drawable.level = 1
                        layoutAfterUpdateMoreBtn()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
        }
        return drawable
    }

    //设置折叠/展开高度
    private fun setEllipsizedText(text: Boolean) {
        // With no text there is nothing to fold, so maxHeight and the foreground stay as they are.
        if (rawText.isBlank()) {
            return
        }
        // Expanded removes the height cap; collapsed restores collapsedHeight.
        maxHeight = if (text) Int.MAX_VALUE else collapsedHeight
        setForeground(text)
    }

    //前景蒙版
    private fun setForeground(expanded: Boolean) {
        if (expanded) {
            expandListener?.invoke(false)
        }
        //添加的渐变色
        val border = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                foregroundColor, Color.TRANSPARENT
            )
        )
        // The top inset of 100dp starts the fade 100dp below the top; foregroundColor sits at the
        // bottom and fades to transparent upward.
        foreground = InsetDrawable(
            border,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics
            ).toInt(),
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics
            ).toInt()
        )
        // Fully opaque when collapsed and invisible when expanded; createToggleAnimator fades from
        // the current alpha to 255 minus it.
        foreground?.alpha = if (!expanded) 0xFF else 0
    }

    /**
     * Picks between plain HTML and HTML with images by whether the trimmed text contains the
     * substring img anywhere.
     */
    private fun setRichText(text: String?) {
        // Null or empty input hides the view. Both the plain-text and image branches set it back to VISIBLE.
        if (text.isNullOrEmpty()) {
            //隐藏View
            visibility = GONE
            return
        }
        val htmlDate = text.trim()
        //超链接
        movementMethod = linkMovement
        if (!htmlDate.contains("img")) {
            //普通文本
            setText(
                Html.fromHtml(
                    htmlText,
                    HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                ).trim()
            )
            visibility = VISIBLE
            return
        }
        // Start plus end margin, or 0 when the layout params carry no margins; createImageDrawable
        // subtracts it from the screen width.
        val totalMargin = ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) +
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0)
        runCatching {
            // The image getter runs once for each img source and returns a placeholder drawable
            // that its Glide load later updates.
            setText(Html.fromHtml(htmlDate, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM, { createImageDrawable(totalMargin, it) }, null).trim(), BufferType.SPANNABLE)
        }.onFailure {
            // On a parse failure the view is still shown, and the listener is told that no fold
            // control applies.
            expandListener?.invoke(false)
        }
        visibility = VISIBLE
        invalidate()
    }

    private fun layoutAfterUpdateMoreBtn() {
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            clickFlow.emit(1)
        }
    }

    /**
     * H5相关处理
     */
    private val linkMovement = object : LinkMovementMethod() {
        // Only ACTION_UP is inspected; other events and taps outside a URLSpan go to the default
        // link handling.
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x.toInt()
                val y = event.y.toInt()

                // Converts touch coordinates into layout coordinates by removing total padding and
                // adding the scroll offset.
                val tvX = x - widget.totalPaddingLeft + widget.scrollX
                val tvY = y - widget.totalPaddingTop + widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(tvY)
                val off = layout.getOffsetForHorizontal(line, tvX.toFloat())

                // Only the first span at the tapped offset is used, and only when it is a URLSpan.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    val clickSpan = links[0] as? URLSpan
                    clickSpan?.let {
                        runCatching { it.url.trim().toString() }.onSuccess { url ->
                            ACLogUtil.getLogd("ExpandableTextView 超链接点击 URL:"+url)
                            if (url.isNotEmpty()) {
                                if (matchesModelUrl(url)) {
                                    ACLogUtil.getLogd("ExpandableTextView 超链接点击 是模型url")
                                    openModelDetail(url)
                                } else {
                                    openH5Display(ChannelHolder.resolveUrl(url))
                                    ACLogUtil.getLogd("ExpandableTextView 超链接点击 不是模型url")
                                }
                            }

                        }.onFailure {
                            ACLogUtil.getLogd("ExpandableTextView 超链接点击 url 空的")
                        }
                        // The tap on a URLSpan is consumed even when the URL is empty or cannot be
                        // read, so the default handler never opens it.
                        return true
                    }

                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }

    }

    /**
     * Opens the H5 screen through ARouter, passing the URL inside a parcelable H5CommonParamsBean
     * along with share and title icon settings.
     */
    private fun openH5Display(url: String) {
        ARouter.getInstance()
            .build("/model/H5CommonDisplaySupportPrintActivity")
            .withParcelable("data", H5CommonParamsBean(url).apply {
                shareResourceId = ac.cloud.modelbase.model.R.drawable.common_icon_share
                initModelDetailTitleStyle(nativeTitle = " ", moreResourceId = ac.cloud.modelbase.model.R.drawable.common_exchange_cycle)
            }).navigation()

    }

    private fun openModelDetail(url: String) {
        // The model id is the last path segment with .html removed, e.g. a URL ending in
        // /model/name/123.html yields 123.
        val segments = url.replace(".html","").split("/")
        val idText = segments.getOrNull(segments.lastIndex) ?: "0"
        runCatching {
            idText.toInt()
        }.onSuccess {
            // Ids of zero or below are ignored silently, while non-numeric text is only logged.
            if (it>0) {
                ARouter.getInstance()
                    .build("/model/ModelDetailActivity")
                    .withInt("modelId", it)
                    .navigation()
            }
        }.onFailure {
            ACLogUtil.getLogd("ExpandableTextView 超链接点击 模型Id无效")
        }
    }

    /**
     * Method that determines whether the passed [urlText] matches the desired regex pattern.
     *
     * @param urlText URL string to be matched.
     * @return Boolean.
     */
    private fun matchesModelUrl(urlText: String): Boolean {
        // Both patterns are case-insensitive and matched anywhere in the URL; the second also
        // accepts http, no scheme, www variants and other host names.
        val pattern =
            "https://(?:www\\.)?modelhub\\.example/(en/|zh/)?model/.*/\\d+\\.html".toRegex(
                RegexOption.IGNORE_CASE
            )

        val pattern2 = "(?:https?://)?(?:www[-\\w]*\\.)?(?:modelhub\\.example|[a-z0-9\\-]+\\.printvendor\\.example)/(en/|zh/)?model/.+/\\d+\\.html".toRegex(RegexOption.IGNORE_CASE)
        return pattern.containsMatchIn(urlText) || pattern2.containsMatchIn(urlText)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ACLogUtil.getLogd("ExpandableTextView getHeightAllLine："+layout.height+" mMaxHeight: "+collapsedHeight)
        // Content at least as tall as the collapsed height tells the listener true and reapplies
        // the current expand state when it is not already applied. Shorter content keeps the text it
        // was given, and only empty content is hidden, as setRichText hides it.
        if (layout.height >= collapsedHeight) {
            expandListener?.invoke(true)
            // Setting maxHeight requests another layout, so state is reapplied only when maxHeight
            // differs from the value expected for the expanded flag or no foreground exists, which
            // stops onLayout from reapplying it on every pass.
            if (maxHeight != (if (expanded) Int.MAX_VALUE else collapsedHeight) || foreground == null) {
                setEllipsizedText(expanded)
                setForeground(expanded)
            } else if (expanded) {
                expandListener?.invoke(false)
            }
        } else if (rawText.isEmpty()) {
            setRichText(rawText)
        }
    }

    /**
     * The listener is assigned after setRichText, so a parse failure during this call reaches the
     * previous listener, or none.
     */
    fun renderView(des: String, listener: ((Boolean) -> Unit)?) {
        htmlText = des
        setRichText(des)
        expandListener = listener
        //防抖后重绘刷新
        renderJob?.cancel()
        // Because of the 500 ms debounce, a burst of image loads produces a single invalidate and
        // layout request 500 ms after the last emission.
        renderJob = (context as? AppCompatActivity)?.lifecycleScope?.launch {
            clickFlow.debounce(500).collect {
                ACLogUtil.getLogd("ExpandableTextView flow 重绘下")
                //刷新
                invalidate()
                requestLayout()
            }
        }
    }

    /**
     * @param start Value for view height start and alpha start.
     * @param end value for view height end and alpha end.
     *
     * @return Animator object that handles the expand or collapse toggle.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun createToggleAnimator(start: Int, end: Int): AnimatorSet {
        // maxHeight is animated through its setter by property name, and alpha from the current
        // value to 255 minus it; the foreground must already be set, as setForeground does.
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofInt(this@ExpandableTextView, "maxHeight", *intArrayOf(start, end)),
                ObjectAnimator.ofInt(
                    foreground, "alpha", *intArrayOf(foreground.alpha, 255 - foreground.alpha)
                )
            )
        }
    }

    /**
     * Animated method that toggles between expand and collapse.
     */
    fun toggle() {
        // The new maxHeight is applied before measuring, so the unbounded-height measure yields
        // the target height, which is capped at collapsedHeight when collapsing.
        expanded = !expanded
        maxHeight = (if (expanded) Int.MAX_VALUE else collapsedHeight)
        // This is the height from the last measure, taken before the remeasure below overwrites
        // measuredHeight.
        val heightStart = measuredHeight

        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val animator = createToggleAnimator(heightStart, measuredHeight)

        animator.duration = animDuration?.toLong() ?: 0
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // After a collapse finishes, the collapsed cap and opaque foreground are applied
                // again over the animator's final values.
                if (!expanded) {
                    setEllipsizedText(false)
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        // Applies the new height cap and foreground at once, while the animator keeps driving
        // maxHeight and alpha from their start values.
        setEllipsizedText(expanded)
        //延迟重绘
        postDelayed({ invalidate() }, 3000)
    }

    /**
     * Stores the text in [rawText] and sets it.
     *
     * @param text Text that can be a [String].
     * @param type Buffer type of the text.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // Only the string form is kept, with spans dropped. rawText drives the blank check and the
        // empty check in onLayout.
        rawText = text?.toString() ?: ""
        super.setText(text, type)
    }

    companion object

}
