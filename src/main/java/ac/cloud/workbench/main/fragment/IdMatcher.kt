/*
 * Predicate that matches printer list items whose id equals the given deleted id.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.data.response.PrinterListItemResponse

class IdMatcher(
    private val deletedId: Int,
) : ((PrinterListItemResponse) -> Boolean) {
    override fun invoke(it: PrinterListItemResponse): Boolean = it.id == deletedId
}
