/*
 * Copies the "url" extra from the launching intent into AiHelpActivity.url when ARouter injects
 * the activity.
 */
package ac.cloud.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AiHelpActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: AiHelpActivity = target as AiHelpActivity
        val bundle = activity.intent.extras
        // A missing extra or bundle leaves url at its current value, empty by default.
        activity.url = bundle?.getString("url", activity.url) ?: activity.url

    }

}
