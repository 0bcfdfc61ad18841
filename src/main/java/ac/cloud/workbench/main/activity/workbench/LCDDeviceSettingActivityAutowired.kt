/*
 * Sets LCDDeviceSettingActivity.printerInfo from the "printer_info" intent extra when inject is
 * called with that activity.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// The router resolves this class by its name at runtime.
class `LCDDeviceSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The serialization service is fetched and stored, but only the parcelable extra is read
    // below.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LCDDeviceSettingActivity
    // The cast fails unless the target is an LCDDeviceSettingActivity; if the extra is missing,
    // printerInfo becomes null.
    substitute.printerInfo = substitute.intent.getParcelableExtra<PrinterHomePrinterResponse>("printer_info")
  }
}
