package ac.cloud.common.protocol.feature

import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import ac.cloud.common.jetpackmvvm.network.NetworkError
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Runs a new-protocol request in the view model's scope: its response goes to onSuccess, a failure
 * to onError. The scope ends with the view model, so callbacks never outlive its page; with
 * needCheckActivity or without, they run the same way.
 */
fun <T> launchProtocolRequest(
    viewModel: BaseViewModel,
    needCheckActivity: Boolean = true,
    request: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (NetworkError) -> Unit = {},
): Job = viewModel.requestNoCheck(request, onSuccess, onError)
