/*
 * Fills MaterialsManageActivity's printerId, deviceId and printerStatus from intent extras when
 * ARouter calls inject.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `MaterialsManageActivity$$ARouter$$Autowired` : ISyringe {
     /**
      * Looked up again from ARouter on every inject call.
      */
     private var serializationService: SerializationService? = null
     override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // inject must be given a MaterialsManageActivity; another object, or null, makes this cast
        // throw.
        val target = `object` as MaterialsManageActivity
        // Without an extra, each field keeps its current value.
        target.printerId = target.intent.getIntExtra("printerId", target.printerId)
        // The device id arrives under the "key" extra.
        target.deviceId = target.intent.getStringExtra("key") ?: target.deviceId
        target.printerStatus = target.intent.getIntExtra("printerStatus", target.printerStatus)
    }
}
