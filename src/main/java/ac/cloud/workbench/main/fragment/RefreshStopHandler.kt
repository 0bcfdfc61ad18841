/*
 * Error callback that only stops the swipe-to-refresh spinner and shows no message.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchBinding

internal class RefreshStopHandler(private val binding: MainFragmentWorkbenchBinding) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        binding.swipeRefresh.isRefreshing = false
    }
}
