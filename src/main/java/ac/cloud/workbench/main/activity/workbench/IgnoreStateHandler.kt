package ac.cloud.workbench.main.activity.workbench

import ac.cloud.uikit.multiStatePage.MultiStatePageState

/**
 * Stateless singleton that discards every page state it receives.
 */
internal object IgnoreStateHandler : (MultiStatePageState) -> Unit {
    override fun invoke(state: MultiStatePageState) {
        // 不处理该状态。
    }
}
