/*
 * Fills the @Autowired fields of ScanAddPrinterResultActivity from the Intent that launched it.
 * inject casts the target and reads each extra under its key. It passes the field's current value
 * as the default, so a missing key leaves that field unchanged.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanAddPrinterResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScanAddPrinterResultActivity
    substitute.resultFlag = substitute.getIntent().getBooleanExtra("result", substitute.resultFlag)
    // getExtras() is null when the Intent carries no extras, and then the ?: keeps the current
    // value. getString with a default also keeps it when only this key is absent.
    substitute.resultInfo = substitute.getIntent().getExtras()?.getString("param", substitute.resultInfo) ?: substitute.resultInfo
    substitute.code = substitute.getIntent().getExtras()?.getString("code", substitute.code) ?: substitute.code
    substitute.printerName = substitute.getIntent().getExtras()?.getString("printer_name", substitute.printerName) ?: substitute.printerName
    substitute.url = substitute.getIntent().getExtras()?.getString("url", substitute.url) ?: substitute.url
    substitute.printerId = substitute.getIntent().getExtras()?.getString("printerId", substitute.printerId) ?: substitute.printerId
    substitute.machineType = substitute.getIntent().getIntExtra("machine_type", substitute.machineType)
  }
}
