/*
 * Creates a new WorkbenchRecommendAdapter backed by a fresh empty list on every invocation.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.adapter.WorkbenchRecommendAdapter

object RecommendAdapterFactory : Function0<WorkbenchRecommendAdapter> {
    override fun invoke(): WorkbenchRecommendAdapter {
        return WorkbenchRecommendAdapter(arrayListOf())
    }
}
