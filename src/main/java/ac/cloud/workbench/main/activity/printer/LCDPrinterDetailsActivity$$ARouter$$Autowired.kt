/*
 * Copies launch arguments into an LCDPrinterDetailsActivity by reading its intent extras into
 * printerId and autoPopup.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDPrinterDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type fails this cast.
        val substitute = target as LCDPrinterDetailsActivity
        // A missing extra leaves the field unchanged, because its current value is passed as the
        // default.
        substitute.printerId =
            substitute.intent.getIntExtra("printerId", substitute.printerId)
        substitute.autoPopup =
            substitute.intent.getBooleanExtra("AUTO_POPUP", substitute.autoPopup)
    }

}
