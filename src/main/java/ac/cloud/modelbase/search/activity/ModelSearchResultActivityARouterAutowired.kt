/*
 * Copies the "searchKeyWord" and "type" intent extras into ModelSearchResultActivity's routed
 * fields.
 */
package ac.cloud.modelbase.search.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ModelSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: ModelSearchResultActivity = target as ModelSearchResultActivity
        // getString keeps the field's current value when the key is missing, and the elvis covers
        // a missing extras bundle.
        activity.searchKeyWord = activity.intent.extras?.getString("searchKeyWord", activity.searchKeyWord) ?: activity.searchKeyWord
        activity.searchType = activity.intent.extras?.getString("type", activity.searchType) ?: activity.searchType
    }
}
