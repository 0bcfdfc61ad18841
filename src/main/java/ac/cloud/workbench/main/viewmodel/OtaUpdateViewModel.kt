/*
 * Starts OTA updates for a multi-color box or a printer. Each method attaches a repository call to
 * a RequestBean supplied by the caller, then passes that bean to request.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.response.BoxUpdateResponse
import ac.cloud.common.data.response.PrinterUpdateResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.main.repository.MultiColorRepository

class OtaUpdateViewModel : BaseViewModel() {

    private val repository = MultiColorRepository()

    fun requestUpdateMultiColorBox(id: Int, boxId: Int, bean: RequestBean<BoxUpdateResponse>) {
        // Any block already set on this bean is overwritten before request is called.
        bean.block = { repository.updateMultiColorBox(id, boxId) }
        request(bean)
    }

    fun requestUpdatePrinterVersion(id: Int, target_version: String, bean: RequestBean<PrinterUpdateResponse>) {
        bean.block = { repository.updatePrinterVersion(id, target_version) }
        request(bean)
    }
}
