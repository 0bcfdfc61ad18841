/*
 * Copies four intent extras into FirmwareUpgradeProgressActivity when ARouter injects it. A
 * missing extra leaves its field unchanged.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FirmwareUpgradeProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FirmwareUpgradeProgressActivity
        // "time" is read as a long, so an int stored under that key is not returned and the
        // current value stays.
        substitute.installTimeSeconds = substitute.intent.getLongExtra("time", substitute.installTimeSeconds)
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        // The "key" extra fills deviceId.
        substitute.deviceId = substitute.intent.extras?.getString("key", substitute.deviceId) ?: substitute.deviceId
        substitute.lastRouterPath = substitute.intent.extras?.getString("lastRouterPath", substitute.lastRouterPath) ?: substitute.lastRouterPath
    }
}
