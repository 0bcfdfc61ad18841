/*
 * Copies the route extras "id", "name" and "url" into the activity's fields. Each field keeps its
 * current value when the extras bundle is missing or holds no string for that key.
 */
package ac.cloud.modelbase.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route parameters into [ModelDesignerHomeActivity].
 */
class `ModelDesignerHomeActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Fetched on every injection, although none of the three String fields needs it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val ma = target as ModelDesignerHomeActivity
        ma.designerId = ma.intent.extras?.getString("id", ma.designerId) ?: ma.designerId
        ma.designerName = ma.intent.extras?.getString("name", ma.designerName) ?: ma.designerName
        ma.designerUrl = ma.intent.extras?.getString("url", ma.designerUrl) ?: ma.designerUrl
    }
}
