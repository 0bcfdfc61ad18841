package ac.cloud.modelbase.model.activity

/**
 * The picture button of the comment input opens the picker, which hides the keyboard: the next
 * keyboard change is ignored once so the input stays open.
 */
class SoftInputListener(private val activity: ModelDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.isCommentPending = true
    }
}
