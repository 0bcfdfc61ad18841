/*
 * Copies the "modelId", "tips", "wifiTip" and "errorUrl" extras into PrinterSettingNetworkActivity
 * when ARouter injects it.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `PrinterSettingNetworkActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a PrinterSettingNetworkActivity, or the cast throws.
        val substitute = target as PrinterSettingNetworkActivity
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
        // tips and wifiTip are read with no fallback, so a missing extra sets that list to null.
        // modelId and errorUrl keep their current values instead.
        substitute.tips = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
        substitute.wifiTip = substitute.intent.getSerializableExtra("wifiTip") as ArrayList<String>?
        substitute.errorUrl = substitute.intent.extras?.getString("errorUrl", substitute.errorUrl) ?: substitute.errorUrl
    }
}
