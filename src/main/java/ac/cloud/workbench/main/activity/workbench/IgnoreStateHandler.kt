/*
 * A shared multi-state callback that accepts any state and takes no action.
 */
package ac.cloud.workbench.main.activity.workbench

import com.zy.multistatepage.MultiState

internal object IgnoreStateHandler : (MultiState) -> Unit {
    override fun invoke(state: MultiState) {
        // 不处理该状态。
    }
}
