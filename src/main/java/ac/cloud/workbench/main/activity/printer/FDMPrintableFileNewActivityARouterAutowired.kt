/*
 * Fills the activity's routed arguments: given the target activity, it copies the parcelable
 * "printBean" intent extra into its printBean field.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMPrintableFileNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an FDMPrintableFileNewActivity.
        val substitute = target as FDMPrintableFileNewActivity
        // An absent extra leaves printBean null.
        substitute.printBean = substitute.intent.getParcelableExtra<StartPrintBean?>("printBean")
    }
}
