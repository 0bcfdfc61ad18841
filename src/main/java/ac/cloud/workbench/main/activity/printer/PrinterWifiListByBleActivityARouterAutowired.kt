/*
 * Copies the launch Intent's extras into the routed fields of PrinterWifiListByBleActivity when
 * ARouter injects the activity.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrinterWifiListByBleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException.
    val substitute = target as PrinterWifiListByBleActivity
    substitute.bleDevice= substitute.intent.getParcelableExtra("bleDevice") 
    substitute.tips = (substitute.intent.getSerializableExtra("tips") as java.util.ArrayList<String>?) 
    // The extra key read here is "wifiTip". A missing extra leaves the field null.
    substitute.wifiTips = (substitute.intent.getSerializableExtra("wifiTip") as java.util.ArrayList<String>?) 
    // When either extra is missing, the current field value is kept, so the defaults "" and 0
    // remain.
    substitute.errorUrl= substitute.intent.getExtras()?.getString("errorUrl", substitute.errorUrl) ?: substitute.errorUrl
    substitute.modelId= substitute.intent.getIntExtra("modelId", substitute.modelId)

  }
}
