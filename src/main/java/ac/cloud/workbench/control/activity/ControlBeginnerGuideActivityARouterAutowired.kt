/*
 * Copies ControlBeginnerGuideActivity's route fields from its launching intent. Each of the five
 * fields reads the extra under its route name and keeps its current value when that extra is
 * absent.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps the generated name.
class `ControlBeginnerGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute: ControlBeginnerGuideActivity = target as ControlBeginnerGuideActivity

        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)
        substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
        // extras is null when the intent carries none, and the elvis then keeps the field's
        // existing value.
        substitute.deviceId = substitute.intent.extras?.getString("DEVICE_ID", substitute.deviceId) ?: substitute.deviceId
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    }
}
