/*
 * Retry step that moves to the next re-creation page before reloading that list.
 */
package ac.cloud.modelbase.model.activity

class RecreationRetryAction(private val activity: ModelDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.reCreatePageNum += 1
        activity.loadModelReCreateList()
    }
}
