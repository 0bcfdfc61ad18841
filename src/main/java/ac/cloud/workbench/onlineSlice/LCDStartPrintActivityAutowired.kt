/*
 * Copies the intent extras into LCDStartPrintActivity's @Autowired fields. Each field's current
 * value is the fallback, so a missing extra leaves its initial value in place.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.request.SendCommandRequest
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDStartPrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LCDStartPrintActivity = target as LCDStartPrintActivity
        // Null when the "cloud_print_param" extra is absent.
        substitute.printParam = substitute.intent.getParcelableExtra<SendCommandRequest>("cloud_print_param")
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        // Keeps the current deviceKey when the extras are null or the key is absent.
        substitute.deviceKey = substitute.intent.extras?.getString("key", substitute.deviceKey)
            ?: substitute.deviceKey
        substitute.machineType =
            substitute.intent.getIntExtra("machine_type", substitute.machineType)
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url

    }
}
