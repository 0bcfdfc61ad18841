/*
 * Copies launch Intent extras into PrinterConnectNetworkByBleActivity's fields by key when ARouter
 * injects it. The config, errorUrl and modelId fields keep their current values when their extra
 * is absent, but tips and bleDevice are overwritten with whatever the Intent holds.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

class `PrinterConnectNetworkByBleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any other object.
    val substitute = target as PrinterConnectNetworkByBleActivity
    substitute.tips = substitute.intent.getSerializableExtra("tips") as ArrayList<String>?
    substitute.config = substitute.intent.extras?.getString("config") ?: substitute.config
    substitute.errorUrl = substitute.intent.extras?.getString("errorUrl") ?: substitute.errorUrl
    substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
    substitute.bleDevice = substitute.intent.getParcelableExtra("bleDevice")
  }
}
