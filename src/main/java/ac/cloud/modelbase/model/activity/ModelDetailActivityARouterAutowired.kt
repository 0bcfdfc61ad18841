/*
 * Sets ModelDetailActivity.modelId from the int extra "modelId", using the current value as the
 * default, so an intent without that extra keeps the preset id. The target must be a
 * ModelDetailActivity, or the cast throws.
 */
package ac.cloud.modelbase.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModelDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModelDetailActivity
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
    }
}
