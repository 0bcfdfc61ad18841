/*
 * Declares an ARouter provider that suspends to fetch nested slice model maps for a model id.
 */
package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ISliceModelService : IProvider {
    suspend fun getSliceModels(modelId: Int, slices: List<String>): HashMap<String, HashMap<String, Any>>
}
