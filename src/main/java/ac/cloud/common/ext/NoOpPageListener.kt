/*
 * Function object that ignores its argument; bindMagicIndicator's default action.
 */
package ac.cloud.common.ext

object NoOpPageListener : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
