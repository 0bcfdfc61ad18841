/*
 * Converts dp and sp to pixels with TypedValue.applyDimension. Most forms use the system display
 * metrics from Resources.getSystem(), and the two that take a Context use that context's resources
 * instead. The many top-level functions and extension properties each forward to either
 * DimenUtils.dp, which gives an unrounded Float, or dpToPx, which gives a rounded Int, so a name's
 * return type shows which one it is. The two extensions at the end scale sizes by the screen's
 * width in dp rather than by density alone.
 */
package dimen

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp and sp to px on the display's density. The Int results are rounded to the nearest pixel; the
 * Float results are not rounded.
 */
object DimenUtils {
    /**
     * Resources.getSystem() needs no Context, so these values follow the device display metrics
     * rather than those of any particular Context.
     */
    private fun toPx(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)

    fun dp(dp: Float): Float = toPx(TypedValue.COMPLEX_UNIT_DIP, dp)

    fun dpF(dp: Float): Float = dp(dp)

    fun dpFloat(dp: Float): Float = dp(dp)

    fun dpToPxFloat(dp: Float): Float = dp(dp)

    fun dp2px(dp: Float): Float = dp(dp)

    /**
     * roundToInt rounds a half upward: 1.5 dp at density 3 gives 4.5 px, which becomes 5.
     */
    fun dpToPx(dp: Float): Int = dp(dp).roundToInt()

    /**
     * Uses the context's display metrics, which can differ from the system metrics used by
     * dpToPx(Float).
     */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    fun dpToPxInt(dp: Float): Int = dpToPx(dp)

    fun dp2pxInt(dp: Float): Int = dpToPx(dp)

    fun mdpInt(dp: Float): Int = dpToPx(dp)

    fun sp2px(sp: Float): Float = toPx(TypedValue.COMPLEX_UNIT_SP, sp)

    fun spToPx(context: Context, sp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}

// The spellings that callers use, each the Int (rounded) or Float form of DimenUtils.

val Float.dp: Int get() = DimenUtils.dpToPx(this)

fun dp(dp: Float): Int = DimenUtils.dpToPx(dp)

fun dpToPx(dp: Float): Int = DimenUtils.dpToPx(dp)

/**
 * Takes an Int but returns the unrounded Float, unlike dpToPxInt(Int), which rounds.
 */
fun dpToPx(dp: Int): Float = DimenUtils.dp(dp.toFloat())

@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = DimenUtils.dp(this)

fun dp2px(dp: Float): Int = DimenUtils.dpToPx(dp)

@JvmName("dp2pxOf")
fun Float.dp2px(): Int = DimenUtils.dpToPx(this)

fun dp2pxF(dp: Float): Float = DimenUtils.dp(dp)

fun dpToPxFloat(dp: Float): Float = DimenUtils.dp(dp)

@JvmName("dpToPxFloatOf")
fun Float.dpToPxFloat(): Float = DimenUtils.dp(this)

fun dpToPxF(dp: Float): Float = DimenUtils.dp(dp)

fun dpToFloat(dp: Float): Float = DimenUtils.dp(dp)

@JvmName("dpToFloatOf")
fun Float.dpToFloat(): Float = DimenUtils.dp(this)

fun Float.dpFloat(): Float = DimenUtils.dp(this)

val Float.dpF: Float get() = DimenUtils.dp(this)

val Float.dpRadius: Float get() = DimenUtils.dp(this)

val Float.dpCorner: Float get() = DimenUtils.dp(this)

fun radiusDp(dp: Float): Float = DimenUtils.dp(dp)

fun dpToPxInt(dp: Float): Int = DimenUtils.dpToPx(dp)

fun dpToPxInt(dp: Int): Int = DimenUtils.dpToPx(dp.toFloat())

fun dpToPixels(dp: Int): Int = DimenUtils.dpToPx(dp.toFloat())

fun Float.dpToInt(): Int = DimenUtils.dpToPx(this)

fun Float.dpOf(): Int = DimenUtils.dpToPx(this)

fun dimen(dp: Float): Int = DimenUtils.dpToPx(dp)

fun paddingDp(dp: Float): Int = DimenUtils.dpToPx(dp)

val Float.dpInt: Int get() = DimenUtils.dpToPx(this)

val Float.dpStroke: Int get() = DimenUtils.dpToPx(this)

val Float.dpSize: Int get() = DimenUtils.dpToPx(this)

val Float.dpValue: Int get() = DimenUtils.dpToPx(this)

val Float.dpToPxWidth: Int get() = DimenUtils.dpToPx(this)

val Float.dpPx: Int get() = DimenUtils.dpToPx(this)

val Float.dpPadding: Int get() = DimenUtils.dpToPx(this)

val Float.dpOffset: Int get() = DimenUtils.dpToPx(this)

/**
 * Also converts from dp; the receiver is not treated as a pixel count.
 */
val Float.px: Int get() = DimenUtils.dpToPx(this)

// Text sizes that follow the screen width (search screens): scaledTextSize scales an sp size from a
// 375 dp wide design; adaptSize reads its size as hundredths of the screen width in dp.
fun DimenUtils.scaledTextSize(context: Context, sp: Int): Int {
    val metrics = context.resources.displayMetrics
    // Example: 16 sp on a 1080 px screen at density 3 (360 dp wide) gives 16 * 1080 = 17280, then
    // / 3 = 5760, then / 375 = 15.36, which rounds to 15; the result stays in sp, not px.
    return (sp * metrics.widthPixels / metrics.density / 375f).roundToInt()
}

fun DimenUtils.adaptSize(size: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    // Example: size 4 on a 1080 px screen at density 3 gives 4 * 1080 / 3 / 100 = 14.4, a value in
    // dp that still has to be converted to px.
    return size * metrics.widthPixels / metrics.density / 100f
}
