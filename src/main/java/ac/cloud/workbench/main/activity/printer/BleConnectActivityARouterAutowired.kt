/*
 * Fills BleConnectActivity's routed fields from its intent extras. The two tip lists are read as
 * serializable extras, while errorUrl and modelId keep their current values when their extras are
 * missing.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BleConnectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BleConnectActivity
        substitute.tipList = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
        substitute.wifiTipList = substitute.intent.getSerializableExtra("wifiTip") as ArrayList<String>?
        substitute.errorUrl = if (substitute.intent.extras == null) substitute.errorUrl else substitute.intent.extras!!.getString("errorUrl", substitute.errorUrl)

        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)

    }
}
