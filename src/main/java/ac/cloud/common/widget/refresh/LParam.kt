package ac.cloud.common.widget.refresh

import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * First letter is width, second is height; S means an explicit size.
 */
enum class LParam {
    MM,    // MATCH_PARENT - MATCH_PARENT
    MW,    // MATCH_PARENT - WRAP_CONTENT
    WM,    // WRAP_CONTENT - MATCH_PARENT
    WW,    // WRAP_CONTENT - WRAP_CONTENT
    MS,    // MATCH_PARENT - size
    WS,    // WRAP_CONTENT - size
    SM,    // size - MATCH_PARENT
    SW     // size - WRAP_CONTENT
}

private fun LParam.width(size: Int): Int = when (name[0]) {
    'M' -> ViewGroup.LayoutParams.MATCH_PARENT
    'W' -> ViewGroup.LayoutParams.WRAP_CONTENT
    else -> size
}

private fun LParam.height(size: Int): Int = when (name[1]) {
    'M' -> ViewGroup.LayoutParams.MATCH_PARENT
    'W' -> ViewGroup.LayoutParams.WRAP_CONTENT
    else -> size
}

/**
 * Layout params of the given kind; size is the width or height that the kind marks with S.
 */
fun createViewGroupLP(param: LParam, size: Int = 0): ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(param.width(size), param.height(size))

fun createFrameLP(param: LParam, size: Int = 0): FrameLayout.LayoutParams =
    FrameLayout.LayoutParams(param.width(size), param.height(size))
