/*
 * Sits between a project-list flow and its real collector and drops empty lists; ProjectFlowMapper
 * puts it in front of every collector it is given.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val downstream: FlowCollector<ArrayList<PrintProjectResponse>>,
) : FlowCollector<ArrayList<PrintProjectResponse>> {
    override suspend fun emit(value: ArrayList<PrintProjectResponse>) {
        // Only non-empty lists are passed on
        if (value.isEmpty()) return
        downstream.emit(value)
    }
}
