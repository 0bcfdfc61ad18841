/*
 * A flow that, on each collect, re-collects the source and passes the caller's collector in
 * wrapped by FilteringCollector, so only non-empty project lists reach it.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectFlowMapper(
    private val source: kotlinx.coroutines.flow.Flow<ArrayList<PrintProjectResponse>>,
) : kotlinx.coroutines.flow.Flow<ArrayList<PrintProjectResponse>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<PrintProjectResponse>>) {
        source.collect(FilteringCollector(collector))
    }
}
