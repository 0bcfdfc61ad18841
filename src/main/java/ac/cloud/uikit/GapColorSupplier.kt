/*
 * Supplies the default band colour from the color_8D929B resource.
 */
package ac.cloud.uikit
import ac.cloud.common.ext.resolveColor


internal object GapColorSupplier : () -> Int {

    override fun invoke(): Int {
        return R.color.color_8D929B.resolveColor()
    }

}
