/*
 * ARouter injector for DeviceStatusActivity that copies the printerId, printerKey, printerStatus
 * and title intent extras into the activity's fields. Each read passes the field's current value
 * as its default, so a missing extra leaves the field's declared default unchanged.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceStatusActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DeviceStatusActivity
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    // Strings are read from extras, which can be null; both a null bundle and a null result fall
    // back to the field's existing value.
    substitute.printerKey = substitute.intent.extras?.getString("printerKey", substitute.printerKey) ?: substitute.printerKey
    substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
