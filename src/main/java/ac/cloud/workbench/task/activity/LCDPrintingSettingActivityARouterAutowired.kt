/*
 * Fills the routed LCD printing settings activity's arguments from its launching intent when
 * ARouter injects the activity.
 */
package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDPrintingSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LCDPrintingSettingActivity
        // getBundleExtra returns null for an absent "bundle" extra, so arguments then become null
        // rather than keeping an earlier value.
        substitute.arguments = substitute.intent.getBundleExtra("bundle")
    }
}
