/*
 * Fills a StorageCloudFileDetailActivity's fileId and printerKey from its launch intent when
 * ARouter injects it, and each extra falls back to the field's current value.
 */
package ac.cloud.workbench.main.activity.storage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StorageCloudFileDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StorageCloudFileDetailActivity
        // Because of the safe call, an intent with no extras bundle gives null here, so fileId is
        // cleared rather than kept. Only a bundle that lacks the "data" key keeps the old value.
        substitute.fileId = substitute.intent.extras?.getString("data", substitute.fileId)
        substitute.printerKey = substitute.intent.getIntExtra("printerKey", substitute.printerKey)
    }
}
