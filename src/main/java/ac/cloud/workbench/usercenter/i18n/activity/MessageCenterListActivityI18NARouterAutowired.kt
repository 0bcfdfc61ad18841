/*
 * Fills MessageCenterListActivityI18N.messageType from the launching intent when ARouter injects
 * the activity.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageCenterListActivityI18N$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageCenterListActivityI18N
        // Without a "type" extra the field keeps its current value, 0 by default, which initView
        // treats as unknown and closes the screen.
        substitute.messageType = substitute.intent.getIntExtra("type", substitute.messageType)
    }
}
