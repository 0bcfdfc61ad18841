/*
 * Fills PrinterWifiListActivity's @Autowired fields from the Intent that launched it. The two
 * lists are read as serializable extras and become null when absent. errorUrl and modelId keep
 * their current values when the extra, or for errorUrl the whole extras bundle, is missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PrinterWifiListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrinterWifiListActivity
        substitute.tips = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
        substitute.wifiTip =
            substitute.intent.getSerializableExtra("wifiTip") as ArrayList<String>?
        substitute.errorUrl =
            if (null == substitute.intent.extras) substitute.errorUrl else substitute.intent.extras!!
                .getString("errorUrl", substitute.errorUrl)
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
    }
}
