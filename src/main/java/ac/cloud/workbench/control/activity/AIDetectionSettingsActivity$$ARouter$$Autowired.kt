/*
 * Copies the printerId, DEVICE_ID and support_fod_check intent extras into an
 * AIDetectionSettingsActivity. Each field falls back to the value it already holds when its extra
 * is absent.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `AIDetectionSettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AIDetectionSettingsActivity
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        // DEVICE_ID is read through the extras bundle with safe calls, so a missing bundle or a
        // null result keeps the current deviceId.
        substitute.deviceId = substitute.intent?.extras?.getString("DEVICE_ID", substitute.deviceId) ?: substitute.deviceId
        substitute.supportFodCheck = substitute.intent.getBooleanExtra("support_fod_check", substitute.supportFodCheck)
    }
}
