/*
 * Copies six intent extras into PrinterNetworkResultActivity when ARouter injects it: two ints, a
 * boolean and three strings. Every field keeps its current value when its extra is missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `PrinterNetworkResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrinterNetworkResultActivity
        substitute.errorType = substitute.intent.getIntExtra("errorType", substitute.errorType)
        // The boolean arrives under "result", not under the field's name.
        substitute.resultSuccess = substitute.intent.getBooleanExtra("result", substitute.resultSuccess)
        // The elvis keeps the current value when the activity was started with no extras at all.
        substitute.printerName = substitute.intent.extras?.getString("printer_name", substitute.printerName) ?: substitute.printerName
        // printerId is a string here.
        substitute.printerId = substitute.intent.extras?.getString("printerId", substitute.printerId) ?: substitute.printerId
        substitute.errorUrl = substitute.intent.extras?.getString("errorUrl", substitute.errorUrl) ?: substitute.errorUrl
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
    }
}
