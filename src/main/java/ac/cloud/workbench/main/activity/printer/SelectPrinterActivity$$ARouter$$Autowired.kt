/*
 * Gives SelectPrinterActivity its print job, its typeFlag and its multi-color AMS info when it is
 * injected. Only typeFlag has a fallback.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsInfo
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "printBean", "type" and "multiColorAmsInfo" intent extras into SelectPrinterActivity.
 */
class `SelectPrinterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The bare cast smart-casts target for the lines below and throws if target is not a
    // SelectPrinterActivity.
    target as SelectPrinterActivity
    target.startPrintBean = target.intent.getParcelableExtra<StartPrintBean>("printBean")
    target.typeFlag = target.intent.getBooleanExtra("type", target.typeFlag)
    // startPrintBean and amsInfo become null when their extras are absent, dropping any earlier
    // value.
    target.amsInfo = target.intent.getParcelableExtra<AmsInfo>("multiColorAmsInfo")
  }
}
