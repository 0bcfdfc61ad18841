/*
 * Sets a StorageSearchActivity's printerKey from the "printerKey" int extra of its launch intent
 * when ARouter injects it. The field's current value is the default, so a missing extra leaves it
 * unchanged.
 */
package ac.cloud.workbench.main.activity.storage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StorageSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for a null target or for any target that is not a StorageSearchActivity.
        val substitute = target as StorageSearchActivity
        substitute.printerKey = substitute.intent.getIntExtra("printerKey", substitute.printerKey)
    }
}
