/*
 * Copies intent extras into FDMCalibrationActivity's three @Autowired fields under the same keys,
 * keeping each field's current value when its extra is absent.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMCalibrationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not an FDMCalibrationActivity.
        val targetInstance = target as FDMCalibrationActivity
        
        targetInstance.printerId = 
            targetInstance.intent.getIntExtra("printerId", targetInstance.printerId)
        // Falls back to the current value when there are no extras at all.
        targetInstance.deviceId = 
            targetInstance.intent.extras?.getString("DEVICE_ID",targetInstance.deviceId)?:targetInstance.deviceId
        targetInstance.printerStatus = 
            targetInstance.intent.getIntExtra("printerStatus", targetInstance.printerStatus)
    }
}
