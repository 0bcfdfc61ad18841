/*
 * Copies five intent extras into AddPrinterResultActivity when ARouter injects it: four strings
 * and the "result" boolean. Each field keeps its current value when its extra, or the whole extras
 * bundle, is absent.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddPrinterResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddPrinterResultActivity
        // Keys differ from field names: "param" fills failureMessage and "code" fills printerCode.
        substitute.failureMessage = substitute.intent.extras?.getString("param", substitute.failureMessage) ?: substitute.failureMessage
        substitute.printerCode = substitute.intent.extras?.getString("code", substitute.printerCode) ?: substitute.printerCode
        substitute.printerName = substitute.intent.extras?.getString("printer_name", substitute.printerName) ?: substitute.printerName
        // printerId is a string here, read with getString.
        substitute.printerId = substitute.intent.extras?.getString("printerId", substitute.printerId) ?: substitute.printerId
        substitute.resultMode = substitute.intent.getBooleanExtra("result", substitute.resultMode)
    }
}
