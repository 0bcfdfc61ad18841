/*
 * Copies the "data" and "key" extras from the launching intent into the activity's two autowired
 * fields when injected. It also looks up the serialization service, and the cast requires the
 * target to be that activity.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MultiColorBoxEditMaterialsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MultiColorBoxEditMaterialsActivity
        val intent = activity.intent
        activity.echoBean = intent.getParcelableExtra<MultiColorEchoBean>("data")
        // With no extras bundle the current deviceId is kept; otherwise "key" is read, and the
        // current value is the fallback when that key is absent.
        activity.deviceId =
            if (activity.intent.extras == null) activity.deviceId else activity.intent.extras!!.getString(
                "key",
                activity.deviceId
            )
    }
}
