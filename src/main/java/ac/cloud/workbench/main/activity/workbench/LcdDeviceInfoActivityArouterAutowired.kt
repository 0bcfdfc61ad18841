/*
 * Sets LcdDeviceInfoActivity.printerInfo from the launching intent's Parcelable extra
 * "printer_info", which is the name used in its @Autowired annotation.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LcdDeviceInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target isn't an LcdDeviceInfoActivity; an absent extra leaves the
    // field null.
    val substitute = target as LcdDeviceInfoActivity
    substitute.printerInfo = substitute.intent.getParcelableExtra<PrinterHomePrinterResponse>("printer_info")
  }
}
