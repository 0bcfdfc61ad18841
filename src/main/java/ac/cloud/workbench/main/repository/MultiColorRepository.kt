/*
 * Wraps three MaterialClient.materialApi calls in BaseRepository.request, building the arguments
 * for each: the material dry list by type and model, a multi-color box version by id and box id,
 * and a printer version by id and target version.
 */
package ac.cloud.workbench.main.repository

import ac.cloud.publicbean.main.data.request.MaterialListRequest
import ac.cloud.common.data.request.MultiColorBoxRequest
import ac.cloud.common.data.response.BoxUpdateResponse
import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.common.data.response.PrinterUpdateResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import app.printer.api.MaterialClient

class MultiColorRepository : BaseRepository() {

    //获取多色盒列表
    suspend fun getMaterialDryList(type: String, modelId: Int = 0): List<MaterialDry> {
        // modelId defaults to 0 when a caller passes only the type.
        return request {
            MaterialClient.materialApi.getMaterialDryList(MaterialListRequest(type, modelId))
        }
    }

    //获取多色盒升级版本
    suspend fun updateMultiColorBox(
        id: Int, boxId: Int
    ): BoxUpdateResponse {
        return request {
            MaterialClient.materialApi.updateMultiColorBoxVersion(MultiColorBoxRequest(id, boxId))
        }
    }

    suspend fun updatePrinterVersion(
        id: Int,
        target_version: String,
    ): PrinterUpdateResponse {
        // Unlike the other two calls, id and target_version go to the API as separate arguments,
        // not wrapped in a request object.
        return request {
            MaterialClient.materialApi.getUpdateVersion(id, target_version)
        }
    }

}
