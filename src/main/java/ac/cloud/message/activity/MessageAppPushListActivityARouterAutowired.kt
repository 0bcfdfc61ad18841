/*
 * Copies the "key" extra of the launching intent into MessageAppPushListActivity.title when
 * ARouter injects the activity.
 */
package ac.cloud.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageAppPushListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any?) {
        serializationService=ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val instance=target as MessageAppPushListActivity
        // Without extras, or without a "key" entry, title keeps its current value as the default.
        instance.title=if (instance.intent.extras==null)instance.title else
            instance.intent.extras!!.getString("key",instance.title)
    }
}
