/*
 * On injection, sets modelId from the "modelId" string extra; if the intent has no extras or no
 * such key, the current value stays.
 */
package ac.cloud.workbench.searchModelCN.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModelReportCNActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ModelReportCNActivity, or the cast throws ClassCastException.
        val substitute = target as ModelReportCNActivity
        // getString's default covers a missing key; the elvis covers an intent with no extras at
        // all.
        substitute.modelId = substitute.intent.extras?.getString("modelId", substitute.modelId) ?: substitute.modelId
    }
}
