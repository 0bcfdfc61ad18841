/*
 * Builds a PrinterDetailsAdvanceAdapter over a new empty ArrayList each time it is invoked.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.adapter.PrinterDetailsAdvanceAdapter

internal object AdvanceAdapterFactory : () -> PrinterDetailsAdvanceAdapter {
    override fun invoke(): PrinterDetailsAdvanceAdapter {
        return PrinterDetailsAdvanceAdapter(ArrayList())
    }

}
