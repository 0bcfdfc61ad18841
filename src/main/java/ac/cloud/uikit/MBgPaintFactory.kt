/*
 * Builds a new anti-aliased Paint for the coloured outer band.
 */
package ac.cloud.uikit

import android.graphics.Paint

internal object MBgPaintFactory : () -> Paint {

    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)

}
