package ac.cloud.modelbase.model.activity

import com.cloud.internet.factory.data.ApiError

object ItemResetHandler : Function1<ApiError, Unit> {
    /**
     * Any API error resets every registered entry with updateState(false, -1). The error itself is
     * ignored.
     */
    override fun invoke(apiError: ApiError) {
        FollowButtonRegistry.getAll().forEach {
            it.value.updateState(false, -1)
        }
    }
}
