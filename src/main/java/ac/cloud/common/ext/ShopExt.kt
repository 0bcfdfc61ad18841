/*
 * Builds the shop screens' UI pieces: rounded, stroked and state-based drawables made with the
 * shape builder; colors, drawables and strings read through the application context; and a
 * standard WebView setup. Clicks and text edits become coroutine flows that are collected in the
 * hosting activity's lifecycleScope, so they stop when that scope ends. applyButtonStyle ties
 * these together. It picks a text color and background for an AnyButtonView from a
 * BackgroundStyle, looks up the enclosing BaseVmActivity, and routes taps through clickFlow, which
 * rate-limits them with throttleFirst. textChangeFlow does the same for EditText input, using a
 * debounce.
 */
package ac.cloud.common.ext

import ac.cloud.common.R
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.uikit.BaseWebView
import ac.cloud.common.utils.DecimalInputTextWatcher
import ac.cloud.common.widget.AnyButtonView
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.context.AppContext
import colorstate.ColorStateListFactory
import dimen.DimenUtils
import drawable.createStateListDrawable
import drawable.createGradientDrawable as shape
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Declared with a getter, so the shape builder runs again on every read and each caller gets its
 * own drawable, not one shared instance.
 */
val primaryButtonDrawable get() = shape {
    setSolidColor(R.color.colorPrimary.resolveColor())
    setCornerRadius(DimenUtils.dp(20f))
}

val createBlueCornerDrawable get() = shape {
    setSolidColor(R.color.color_2187ff.resolveColor())
    setCornerRadius(DimenUtils.dp(8f))
    padding {
        left = DimenUtils.dpToPx(6f)
        right = DimenUtils.dpToPx(6f)
        top = DimenUtils.dpToPx(2f)
        bottom = DimenUtils.dpToPx(2f)
    }
}

/**
 * The cast makes this work only with an AppCompatActivity context; any other Context throws
 * ClassCastException. Taps are throttled to one per 1000 ms: taps at 0, 400 and 1200 ms run
 * buttonClickFunction at 0 and 1200 only.
 */
fun View.clickFlow(
    context: Context,
    buttonClickFunction: () -> Unit,
) {
    clickListener()
        .throttleFirst(1000)
        .onEach { buttonClickFunction() }
        .launchIn((context as AppCompatActivity).lifecycleScope)
}


/**
 * Takes over the view's single click listener while collected; awaitClose clears it when the
 * collector is cancelled, so afterwards the view has no click listener at all.
 */
fun View.clickListener(): Flow<Unit> {
    return callbackFlow {
        setOnClickListener {
            trySend(Unit)
        }
        awaitClose { setOnClickListener(null) }
    }
}

val createSelectorDrawable get() = createStateListDrawable {
    selected {
        shape {
            setCornerRadius(DimenUtils.dp(8f))
            setSolidColor(R.color.color_2187ff.resolveColor())
            padding {
                left = DimenUtils.dpToPx(6f)
                right = DimenUtils.dpToPx(6f)
                top = DimenUtils.dpToPx(2f)
                bottom = DimenUtils.dpToPx(2f)
            }
        }
    }
}

/**
 * Page zoom and zoom controls are off, and textZoom 100 fixes page text at 100 percent. JavaScript
 * and DOM storage are enabled, and caching follows the default HTTP rules.
 */
fun BaseWebView.configureWebView() {
    this.setBackgroundColor(Color.TRANSPARENT)
    this.setBackgroundResource(R.color.white)
    this.overScrollMode = View.OVER_SCROLL_NEVER
    this.isNestedScrollingEnabled = false
    this.settings.useWideViewPort = true // 适配手机屏幕
    this.settings.loadWithOverviewMode = true
    this.settings.setSupportZoom(false)
    this.settings.builtInZoomControls = false
    this.settings.displayZoomControls = false
    this.settings.textZoom = 100
    this.settings.javaScriptCanOpenWindowsAutomatically = false
    this.settings.loadsImagesAutomatically = true
    this.settings.blockNetworkImage = false
    this.settings.defaultTextEncodingName = "utf-8"
    this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    this.settings.domStorageEnabled = true
    this.settings.cacheMode = WebSettings.LOAD_DEFAULT
    this.settings.javaScriptEnabled = true
}

/**
 * For a DecimalInputTextWatcher, that object's own doAfterTextChanged builds the listener, which
 * is then attached to this EditText. Any other watcher, or null, is ignored and the androidx
 * extension attaches a listener directly. Either way the listener is kept so that awaitClose
 * removes exactly that one.
 */
fun EditText.editTextChangeToFlow(textWatcher: TextWatcher?): Flow<Editable?> {
    return callbackFlow {
        val listener = if (textWatcher is DecimalInputTextWatcher) {
            textWatcher.doAfterTextChanged { trySend(it) }.also { this@editTextChangeToFlow.addTextChangedListener(it) }
        } else {
            this@editTextChangeToFlow.doAfterTextChanged { trySend(it) }
        }
        awaitClose { removeTextChangedListener(listener) }
    }
}

/**
 * The default corner of 8 dp is computed again on each call that omits it.
 */
fun createRoundedShape(color: Int, corner: Float = DimenUtils.dp(8f)) = shape {
    setSolidColor(color)
    setCornerRadius(corner)
}

/**
 * Resolves through the application context, so callers need no Context; a receiver that is not a
 * color resource id makes Resources throw NotFoundException.
 */
fun Int.resolveColor() = ContextCompat.getColor(AppContext.appContext, this)

/**
 * The extension and this function would both compile to a static method taking one int, so the JVM
 * name keeps them from clashing.
 */
@JvmName("resolveColorOf")
fun resolveColor(colorRes: Int) = colorRes.resolveColor()

/**
 * Unwraps ContextWrapper layers through baseContext until a BaseVmActivity is found. For example,
 * a ContextThemeWrapper around the activity is peeled one level. It returns null for a null
 * context or for a chain that ends without one.
 */
fun Context?.findVmActivity(): BaseVmActivity<*>? {
    if (this is BaseVmActivity<*>) {
        return this
    }
    return if (this is ContextWrapper) {
        this.baseContext.findVmActivity()
    } else null
}

/**
 * Loaded with a null theme, so theme attributes referenced inside the drawable are not resolved.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun Int.loadDrawable(): Drawable = AppContext.appContext.resources.getDrawable(this, null)

@JvmName("loadDrawableOf")
fun loadDrawable(drawableRes: Int): Drawable = drawableRes.loadDrawable()

fun Int.formatString(vararg format: Any?): String = AppContext.appContext.resources.getString(this, *format)

@JvmName("formatStringOf")
fun formatString(stringRes: Int, vararg format: Any?): String = stringRes.formatString(*format)

/**
 * Each style sets text color and background, except the two light-blue 20-corner styles, which set
 * only a selected/normal text color and keep the view's current background.
 */
fun AnyButtonView.applyButtonStyle(title: String, viewStyle: BackgroundStyle = BackgroundStyle.SOLID, clickFunction: () -> Unit) {
    when (viewStyle) {
        BackgroundStyle.CHEEK -> {
            setTextColor(R.color.color_2187ff.resolveColor())
            background = createOutlineBlueDrawable
            setText(title)
        }

        BackgroundStyle.SOLID -> {
            setTextColor(R.color.white.resolveColor())
            background = createBlueCornerDrawable
            setText(title)
        }

        BackgroundStyle.SOLID_COLOR_EDF8FF -> {
            setTextColor(R.color.color_2187ff.resolveColor())
            background = createRoundedShape(R.color.color_EDF8FF.resolveColor())
            setText(title)
        }

        BackgroundStyle.CHEEK_GRAY -> {
            // In a ColorStateList the first matching state set wins: unselected views get gray
            // text and selected ones get white.
            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                    intArrayOf(R.color.color_606266.resolveColor(), R.color.white.resolveColor())
                )
            )
            setButtonBackground(R.drawable.shop_button_view_deleted_selector.loadDrawable())
                .setText(title)
        }

        BackgroundStyle.CHEEK_GRAY_SOLID_WHITE -> {
            setTextColor(R.color.color_606266.resolveColor())
            background = createGrayOutlineDrawable
            setText(title)
        }

        BackgroundStyle.SOLID_LIGHT_BLUE -> {
            setTextColor(R.color.color_2187ff.resolveColor())
            background = createLightBlueDrawable
            setText(title)
        }
        BackgroundStyle.SOLID_GRAY -> {
            setTextColor(R.color.color_606266.resolveColor())
            background = createGrayDrawable
            setText(title)
        }
        BackgroundStyle.SOLID_LIGHT_BLUE_RIGHT_20_CORNER,
        BackgroundStyle.SOLID_LIGHT_BLUE_LEFT_20_CORNER
        ->
        {
            setTextColor(ColorStateListFactory.create {
                selected(R.color.white.resolveColor())
                normal(R.color.color_2187ff.resolveColor())
            })
            setText(title)
        }

        BackgroundStyle.SOLID_GRAY_20_CORNER -> {
            setTextColor(R.color.color_606266.resolveColor())
            setText(title)
            background = createGrayCornerDrawable
        }

        BackgroundStyle.SOLID_BLUE_20_CORNER -> {
            setTextColor(R.color.white.resolveColor())
            setText(title)
            background = primaryButtonDrawable
        }

        BackgroundStyle.SOLID_COLOR_50_0059FF -> {
            setTextColor(R.color.white.resolveColor())
            background = createRoundedShape(R.color.color_0059FF.resolveColor(), DimenUtils.dp(50f))
            setText(title)
        }

        BackgroundStyle.SOLID_BLUE_GRAY_8_CORNER -> {
            setTextColor(ColorStateListFactory.create {
                selected(R.color.white.resolveColor())
                normal(R.color.color_606266.resolveColor())
            })
            background = createSelectorDrawable
            setText(title)
        }
    }
    // Clicks are wired only when a BaseVmActivity encloses the view, and that activity's
    // lifecycleScope is used. Calling this again on the same view sets a new click listener,
    // replacing the previous one.
    context.findVmActivity()?.let {
        clickFlow(it) { clickFunction() }
    }
}

/**
 * The hex color is parsed again on every read, like every other getter-built shape here.
 */
val createGrayCornerDrawable get() = shape {
    setSolidColor(Color.parseColor("#F5F7FA"))
    setCornerRadius(DimenUtils.dp(20f))
}

val createGrayDrawable get() = shape {
    setSolidColor(Color.parseColor("#F5F7FA"))
    setCornerRadius(DimenUtils.dp(8f))
}

val createLightBlueDrawable get() = shape {
    setSolidColor(R.color.color_EDF8FF.resolveColor())
    setCornerRadius(DimenUtils.dp(8f))
}

val createOutlineBlueDrawable get() = shape {
    setSolidColor(R.color.white.resolveColor())
    setStroke(DimenUtils.dpToPx(1f), R.color.color_2187ff.resolveColor())
    setCornerRadius(DimenUtils.dp(8f))
}

val createGrayOutlineDrawable get() = shape {
    setSolidColor(R.color.white.resolveColor())
    setStroke(DimenUtils.dpToPx(1f), Color.parseColor("#DCDFE6"))
    setCornerRadius(DimenUtils.dp(8f))
}

/**
 * Same AppCompatActivity cast requirement as clickFlow. Edits are debounced by 500 ms: typing "a"
 * and then "b" 200 ms apart yields a single value "ab", 500 ms after the "b". onChanged runs
 * first, then isNotEmptyContentFunction, for every debounced value, whether empty or not.
 */
fun EditText.textChangeFlow(
    context: Context,
    watcher: TextWatcher? = null,
    onChanged: ((Editable?) -> Unit)? = null,
    isNotEmptyContentFunction: ((Editable?) -> Unit)? = null
) {

    editTextChangeToFlow(watcher)
        .debounce(500)
        .map {
            onChanged?.invoke(it)
            it
        }
        .onEach { isNotEmptyContentFunction?.invoke(it) }
        .launchIn((context as AppCompatActivity).lifecycleScope)
}

// Passes on the first value and drops every further one arriving within thresholdMillis of it.
fun <T> Flow<T>.throttleFirst(thresholdMillis: Long) = flow {
    // State lives inside the flow block, so each collector gets its own lastTime. Starting at 0
    // lets the first value through, because the current time minus 0 exceeds any practical
    // threshold.
    var lastTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // With thresholdMillis 1000 and lastTime 5000, a value at 5999 is dropped. One at 6000
        // passes and moves lastTime to 6000; dropped values never move it.
        if (currentTime - lastTime >= thresholdMillis) {
            lastTime = currentTime
            emit(upstream)
        }
    }
}
