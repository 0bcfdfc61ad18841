/*
 * Builds a new anti-aliased Paint for the no-box outline rings.
 */
package ac.cloud.uikit

import android.graphics.Paint

internal object MPaintNoBoxFactory : () -> Paint {

    override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG)

}
