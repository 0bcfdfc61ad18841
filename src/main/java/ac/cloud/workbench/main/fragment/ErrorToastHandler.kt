/*
 * Singleton error callback that only shows the network error's message as a toast.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError

internal object ErrorToastHandler : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        CommonExtUtils.showToast(it.message)
    }
}
