/*
 * Fills PrinterResetNetworkWithBleActivity's modelId, netFunctionIds and printerName from intent
 * extras when ARouter injects it. Each field keeps its value when its extra is missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrinterResetNetworkWithBleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PrinterResetNetworkWithBleActivity, or the cast throws.
        val substitute = target as PrinterResetNetworkWithBleActivity
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
        substitute.netFunctionIds = substitute.intent.getIntegerArrayListExtra("net_function_ids") ?: substitute.netFunctionIds
        // The printer name arrives under "name", unlike the "printer_name" key the result
        // activities read.
        substitute.printerName = substitute.intent.extras?.getString("name", substitute.printerName) ?: substitute.printerName
    }
}
