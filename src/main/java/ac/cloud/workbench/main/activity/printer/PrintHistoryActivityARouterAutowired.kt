/*
 * Fills PrintHistoryActivity's printerId from the "printerId" int extra when ARouter injects it.
 * Without the extra, the field keeps its value.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrintHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PrintHistoryActivity, or the cast throws.
        val substitute = target as PrintHistoryActivity
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    }
}
