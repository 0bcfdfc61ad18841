/*
 * Width and height selectors as ints. ScreenType lets lint restrict parameters to these two
 * values.
 */
package ac.cloud.common.widget.floatwindow

import androidx.annotation.IntDef

object Screen {
    const val width: Int = 0
    const val height: Int = 1

    @IntDef(width, height)
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class ScreenType
}
