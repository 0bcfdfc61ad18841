/*
 * Fills AddPrinterActivity's modelId from the "modelId" int extra when ARouter injects it, keeping
 * the current value when the extra is missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddPrinterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an AddPrinterActivity, or the cast throws.
        val substitute = target as AddPrinterActivity
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
    }
}
