/*
 * Builds a new anti-aliased Paint for the band's top label.
 */
package ac.cloud.uikit

import android.graphics.Paint

internal object TextPaintFactory : () -> Paint {

    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)

}
