package ac.cloud.uikit.ext

import android.content.res.Resources
import android.util.TypedValue
import com.blankj.utilcode.util.SizeUtils

/**
 * dp to px on the display's density. The Int results are rounded as SizeUtils.dp2px rounds them;
 * the Float results are not rounded.
 */
val Float.dp: Int
    get() = SizeUtils.dp2px(this)

fun dpToPx(dp: Float): Int = SizeUtils.dp2px(dp)

fun dpToPx(dp: Int): Float = dp.toFloat().dpToPx()

fun Float.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
