package ac.cloud.modelbase.model.activity

/**
 * A request whose result the page does not need (follow, unfollow, like): the views already show
 * the new state.
 */
object NoOpConsumer : Function1<Any, Unit> {
    override fun invoke(result: Any) {
    }
}
