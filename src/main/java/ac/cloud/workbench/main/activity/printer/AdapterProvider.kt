/*
 * Builds a fresh PrintHistoryNewAdapter over an empty mutable list on every invocation.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.adapter.PrintHistoryNewAdapter

internal object AdapterProvider : () -> PrintHistoryNewAdapter {
    override fun invoke(): PrintHistoryNewAdapter {
        return PrintHistoryNewAdapter(mutableListOf())
    }
}
