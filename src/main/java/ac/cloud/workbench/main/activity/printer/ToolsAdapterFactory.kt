/*
 * Creates the tools list adapter from a fresh empty list, which setList can later replace.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.adapter.PrinterDetailsToolsAdapter

object ToolsAdapterFactory : () -> PrinterDetailsToolsAdapter {
    override fun invoke(): PrinterDetailsToolsAdapter {
        return PrinterDetailsToolsAdapter(ArrayList())
    }
}
