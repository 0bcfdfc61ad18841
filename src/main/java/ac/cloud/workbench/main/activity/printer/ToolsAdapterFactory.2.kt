package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.adapter.PrinterDetailsToolsAdapter

internal object ToolsAdapterFactory : () -> PrinterDetailsToolsAdapter {
    override fun invoke(): PrinterDetailsToolsAdapter {
        // Each call returns a new adapter that starts with an empty list.
        return PrinterDetailsToolsAdapter(ArrayList())
    }

}
