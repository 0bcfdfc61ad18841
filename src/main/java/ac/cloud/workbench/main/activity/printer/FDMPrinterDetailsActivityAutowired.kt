/*
 * Injects route arguments into FDMPrinterDetailsActivity for ARouter. It fetches the serialization
 * service, then copies the printerId extra from the launching intent.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `FDMPrinterDetailsActivity$$ARouter$$Autowired` : ISyringe {
     private var serializationService: SerializationService? = null
     override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as FDMPrinterDetailsActivity
        // The current printerId is used as the default, so a missing extra leaves the field
        // unchanged.
        target.printerId = target.intent.getIntExtra("printerId", target.printerId)
    }
}
