package ac.cloud.workbench.main.activity.workbench

import com.zy.multistatepage.MultiState as MultiStatePageState

/**
 * Stateless singleton that discards every page state it receives.
 */
internal object IgnoreStateHandler : (MultiStatePageState) -> Unit {
    override fun invoke(state: MultiStatePageState) {
        // 不处理该状态。
    }
}
