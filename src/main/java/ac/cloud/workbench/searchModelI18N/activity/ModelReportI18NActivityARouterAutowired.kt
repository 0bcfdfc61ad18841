/*
 * On injection, fills modelId, url and type from the intent's extras of the same names, each
 * keeping its current value when absent.
 */
package ac.cloud.workbench.searchModelI18N.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModelReportI18NActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModelReportI18NActivity
        substitute.modelId = substitute.intent.extras?.getString("modelId", substitute.modelId) ?: substitute.modelId
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        // Read from the intent directly, not from extras, so getIntExtra returns the current type
        // even when the intent has no extras.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
