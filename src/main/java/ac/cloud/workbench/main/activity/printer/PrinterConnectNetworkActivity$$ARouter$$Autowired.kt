/*
 * Copies the "tips", "modelId", "config" and "errorUrl" extras into PrinterConnectNetworkActivity
 * when ARouter injects it.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `PrinterConnectNetworkActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrinterConnectNetworkActivity
        // tips has no fallback: a missing extra sets it to null, while the other fields keep their
        // current value.
        substitute.tips = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
        // getString falls back to the current value for a missing key, and the elvis covers a
        // missing extras bundle.
        substitute.config = substitute.intent.extras?.getString("config", substitute.config) ?: substitute.config
        substitute.errorUrl = substitute.intent.extras?.getString("errorUrl", substitute.errorUrl) ?: substitute.errorUrl
    }
}
