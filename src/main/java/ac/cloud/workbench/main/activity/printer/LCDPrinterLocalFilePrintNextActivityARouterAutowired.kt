/*
 * Injects the activity's @Autowired fields from its launching intent. printBean is read as a
 * parcelable and is null when absent; file_type and path keep their current values when the intent
 * has no extras or lacks the key.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDPrinterLocalFilePrintNextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LCDPrinterLocalFilePrintNextActivity
        val intent = substitute.intent
        substitute.mPrinterBean = substitute.intent.getParcelableExtra<StartPrintBean>("printBean")
        substitute.fileType = if (null == intent.extras) substitute.fileType else intent.extras!!
            .getString("file_type", substitute.fileType)
        substitute.filePath = if (null == intent.extras) substitute.filePath else intent.extras!!
            .getString("path", substitute.filePath)
    }
}
