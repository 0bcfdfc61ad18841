/*
 * Serves IModelService through a private ModelBaseRepository, registered with ARouter under the
 * class's route; getTabItems returns trending models and getHotSearchTerms hot search terms, both
 * as direct suspend results.
 */
package ac.cloud.modelbase.model

import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import ac.cloud.reposervice.service.IModelService

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/modelbase/ModelServiceImpl")
class ModelServiceImpl : IModelService {
    private val repository: ModelBaseRepository = ModelBaseRepository()
    override suspend fun getTabItems(): List<TabModelBaseItem> {
        return repository.getModelTrending()
    }

    override suspend fun getHotSearchTerms(): ModelHotSearchTermResponse {
        return repository.getHotSearchTerm()
    }

    override fun init(context: Context?) {
    }

}
