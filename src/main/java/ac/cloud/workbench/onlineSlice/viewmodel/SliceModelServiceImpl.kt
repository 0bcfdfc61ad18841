/*
 * Exposes ModelRepository's slice-model lookup through the ISliceModelService interface. It is
 * registered under an ARouter route path, so other modules can obtain it by that path.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.reposervice.service.ISliceModelService
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/sliceservice/SliceModelServiceImpl")
class SliceModelServiceImpl: ISliceModelService {

    private var modelRepository = ModelRepository()

    override suspend fun getSliceModels(id:Int,keys: List<String>): HashMap<String, HashMap<String,Any>>  = modelRepository.getSliceModels(id,keys)

    override fun init(context: Context?) {}
}
