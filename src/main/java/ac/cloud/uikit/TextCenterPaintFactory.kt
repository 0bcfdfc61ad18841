/*
 * Builds a new anti-aliased Paint for the disc's index text.
 */
package ac.cloud.uikit

import android.graphics.Paint

internal object TextCenterPaintFactory : () -> Paint {

    override fun invoke() = Paint(Paint.ANTI_ALIAS_FLAG)

}
