package ac.cloud.common.multiStatePage

import app.multistate.a
import com.zy.multistatepage.MultiStateContainer

fun MultiStateContainer.onEmptyState(callBack: (EmptyState) -> Unit = {}) {
    // The cast assumes the state passed back is an EmptyState; any other type throws
    // ClassCastException.
    this.e(EmptyState::class.java, true, CallbackWrapper { callBack(it as EmptyState) })
}


fun MultiStateContainer.onErrorState(callBack: (ErrorState) -> Unit = {}) {
    this.e(ErrorState::class.java, true, CallbackWrapper { callBack(it as ErrorState) })
}


fun MultiStateContainer.onLoadingState(callBack: (LoadingState) -> Unit = {}) {
    this.e(LoadingState::class.java, true, CallbackWrapper { callBack(it as LoadingState) })
}


/**
 * Passes the lambda directly instead of CallbackWrapper; the cast fails the same way on another
 * type.
 */
fun MultiStateContainer.onCustomState(callBack: (a) -> Unit = {}) {
    this.e(
        a::class.java, true
    ) {
        callBack(it as a)
    }
}
