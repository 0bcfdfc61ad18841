/*
 * Copies the route's intent extras into AutoInOutMaterialsActivity's autowired fields, using each
 * field's current value as the fallback when an extra is missing.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AutoInOutMaterialsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an AutoInOutMaterialsActivity, or the cast throws. String fields also
        // keep their value when the extras bundle is null.
        with(target as AutoInOutMaterialsActivity) {
            printerId = intent.getIntExtra("printerId", printerId)
            deviceId = intent.extras?.getString("DEVICE_ID", deviceId) ?: deviceId
            machineType = intent.getIntExtra("machine_type", machineType)
            title = intent.extras?.getString("title", title) ?: title
            printerStatus = intent.getIntExtra("printerStatus", printerStatus)
        }
    }
}
