/*
 * A shared no-op callback for places that need a () -> Unit.
 */
package ac.cloud.workbench.main.activity.printer

object EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
