/*
 * Feeds each nullable list from a flow into ModelDetailActivity. A null list shows the error page,
 * whose retry shows the loading state and calls requestData with isShowLoading false. A non-null
 * list sets up the indicator, hands the list to the tag adapter and installs the soft-input
 * listener, in that order.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(private val activity: ModelDetailActivity) : FlowCollector<ArrayList<Any>?> {
    override suspend fun emit(value: ArrayList<Any>?) {
        this.applyList(value)
    }

    suspend fun applyList(list: ArrayList<Any>?) {
        if (list == null) {
            activity.multiStateContainer.showError(
                callBack = DetailErrorCallback(activity)
            )
            return
        }
        activity.initMagicIndicator()
        // If multiTagAdapter is null, the list is dropped, but the indicator and the soft-input
        // listener are still set up.
        activity.multiTagAdapter?.setList(list)
        activity.setupSoftInputListener()
    }

    class DetailErrorCallback(private val activity: ModelDetailActivity) : (ErrorState) -> Unit {
        override fun invoke(errorState: ErrorState) {
            this.bindErrorState(errorState)
        }

        fun bindErrorState(errorState: ErrorState) {
            errorState.retry { retryLoad(activity) }
        }

        private fun retryLoad(activity: ModelDetailActivity) {
            activity.multiStateContainer.showLoading()
            activity.requestData(isShowLoading = false)
        }
    }
}
