package ac.cloud.workbench.main.fragment

import com.cloud.internet.factory.data.ApiError

object NoOpConsumer : Function1<ApiError, Unit> {
    /**
     * Every ApiError is dropped. It is a singleton since it keeps no state.
     */
    override fun invoke(error: ApiError) {
    }
}
