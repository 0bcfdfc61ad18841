package ac.cloud.uikit

import ac.cloud.uikit.ext.colorRes

/**
 * Resolves the color on each call; each view calls it once, lazily.
 */
internal object GapColorSupplier : () -> Int {

    override fun invoke(): Int {
        return colorRes(R.color.color_8D929B)
    }

}
