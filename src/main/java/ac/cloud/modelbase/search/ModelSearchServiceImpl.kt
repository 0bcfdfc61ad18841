/*
 * Registers an ARouter service at this route path that holds its own ModelSearchRepository; init
 * does nothing with the context.
 */
package ac.cloud.modelbase.search

import ac.cloud.reposervice.service.IModelSearchService
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/modelsearch/ModelSearchServiceImpl")
class ModelSearchServiceImpl : IModelSearchService {

    @JvmField
    val repository = ModelSearchRepository()

    override fun init(context: Context) {
    }

}
