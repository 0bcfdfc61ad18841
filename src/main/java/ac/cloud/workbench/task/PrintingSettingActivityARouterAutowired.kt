/*
 * On injection, sets the activity's arguments to the Bundle extra "bundle".
 */
package ac.cloud.workbench.task

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrintingSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrintingSettingActivity
        // There is no fallback here: getBundleExtra returns null when the extra is absent,
        // overwriting any earlier arguments.
        substitute.arguments = substitute.intent.getBundleExtra("bundle")
    }
}
