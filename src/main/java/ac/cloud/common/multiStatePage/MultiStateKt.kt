/*
 * Adds one-call helpers that show a given state on a MultiStateContainer and hand the callback
 * that state's concrete type. Each helper casts the notified state, so a mismatched type would
 * throw ClassCastException.
 */
package ac.cloud.common.multiStatePage

import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.MultiStateContainer

fun MultiStateContainer.onEmptyState(callBack: (EmptyState) -> Unit = {}) {
    this.show(EmptyState::class.java, true, CallbackWrapper { callBack(it as EmptyState) })
}


fun MultiStateContainer.onErrorState(callBack: (ErrorState) -> Unit = {}) {
    this.show(ErrorState::class.java, true, CallbackWrapper { callBack(it as ErrorState) })
}


fun MultiStateContainer.onLoadingState(callBack: (LoadingState) -> Unit = {}) {
    this.show(LoadingState::class.java, true, CallbackWrapper { callBack(it as LoadingState) })
}


/**
 * Passes a lambda directly instead of going through CallbackWrapper. The result is the same: it
 * casts to SuccessState and forwards the state to the callback.
 */
fun MultiStateContainer.onCustomState(callBack: (SuccessState) -> Unit = {}) {
    this.show(
        SuccessState::class.java, true
    ) {
        callBack(it as SuccessState)
    }
}
