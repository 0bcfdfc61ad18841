package ac.cloud.workbench.main.viewmodel

import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.main.repository.MultiColorRepository
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.network.NetworkError
import app.printer.api.WorkbenchClient

class MaterialsViewModel: BaseViewModel() {

    private val multiColorRepository = MultiColorRepository()

    // Cached result of the last successful load
    private var materialDryList: List<MaterialDry>? = null
    private var materialDryType: String? = null



    val objectListLiveData=MutableLiveData<List<Any>>()

    val multiColorBoxLiveData=MutableLiveData<List<MultiColorBox>>()

    val externalShelveLiveData = MutableLiveData<ExternalShelve>()

    val stateLiveData = MutableLiveData<Int>(-1)

    fun getMaterialDryList(type: String, bean: RequestBean<List<MaterialDry>>) {
       // The cached list is reused only when it holds entries of the requested type. A null or
       // empty cache, or one of another type, triggers a fresh load.
       if (materialDryType == type && materialDryList != null && materialDryList!!.isNotEmpty()) {
           bean.onSuccess(materialDryList!!)
       } else {
           // The block stores the loaded list in the cache before returning it, so later calls
           // skip the request.
           bean.block = {
               materialDryList = multiColorRepository.getMaterialDryList(type)
               materialDryType = type
               materialDryList!!
           }
           request(bean)
       }
    }

    fun isStateOne() = stateLiveData.value == 1

    /**
     * The drying presets of a box model (for the materials V2 screen), loaded on each call: the
     * cache above holds the presets of the type only.
     */
    fun getMaterialDryList(type: String, modelId: Int, bean: RequestBean<List<MaterialDry>>) {
        bean.block = { multiColorRepository.getMaterialDryList(type, modelId) }
        request(bean)
    }

    /**
     * No state of the printer tells its print head's temperature apart from its status: the head
     * counts as busy whenever the printer is not free.
     */
    fun isHeadTempBusy() = !isStateOne()

    /** The printer's boxes, for its workbench material card. */
    fun getMultiColorBoxList(printerId: Int, executeResponse: (List<MultiColorBox>?) -> Unit, error: (NetworkError) -> Unit) {
        request({ WorkbenchClient.api.getMultiColorBoxList(printerId) }, { executeResponse(it) }, { error(it) })
    }
}
