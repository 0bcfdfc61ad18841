/*
 * Fills the activity's routed fields from its launching intent. The print bean is read directly,
 * while the file type and path keep their current values when the extras are missing or hold no
 * string.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMPrinterLocalFilePrintNextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        
        // The cast throws if inject is handed any object other than this activity.
        val substitute = target as FDMPrinterLocalFilePrintNextActivity
        substitute.startPrintBean = substitute.intent.getParcelableExtra<StartPrintBean>("printBean")
        substitute.fileType = substitute.intent.extras?.getString("file_type", substitute.fileType) ?: substitute.fileType
        substitute.path = substitute.intent.extras?.getString("path", substitute.path) ?: substitute.path
    }
}
