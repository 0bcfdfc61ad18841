/*
 * Sets LCDPrintableFileNewActivity's startPrintBean from the parcelable "printBean" extra when
 * ARouter injects it.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDPrintableFileNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LCDPrintableFileNewActivity
        // There is no fallback here: a missing extra leaves startPrintBean null, replacing any
        // value set before.
        substitute.startPrintBean = substitute.intent.getParcelableExtra<StartPrintBean?>("printBean")
    }
}
