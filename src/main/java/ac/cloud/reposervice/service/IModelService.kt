/*
 * ARouter provider contract whose two suspend members, callable only from a coroutine, return tab
 * items and a hot-search-term response.
 */
package ac.cloud.reposervice.service

import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem

import com.alibaba.android.arouter.facade.template.IProvider

interface IModelService : IProvider {
    suspend fun getTabItems(): List<TabModelBaseItem>
    suspend fun getHotSearchTerms(): ModelHotSearchTermResponse
}
