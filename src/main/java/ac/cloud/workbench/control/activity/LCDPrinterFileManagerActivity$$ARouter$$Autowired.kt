/*
 * Copies launch extras onto the matching fields of an LCDPrinterFileManagerActivity passed to
 * inject. The two ints are read with the field's current value as the default. The two strings are
 * read only when the intent has an extras bundle; otherwise the fields keep their values.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LCDPrinterFileManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is any other type, so this injector only works for that activity.
    val substitute: LCDPrinterFileManagerActivity = target as LCDPrinterFileManagerActivity
    // If the intent has no "printerId" extra, the field keeps its own value, which is 0 unless it
    // was already changed.
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
    // Bundle.getString(key, default) returns the default when the key is missing or maps to null.
    // The null check covers an intent that has no extras at all.
    substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString("DEVICE_ID", substitute.deviceId)
    substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
  }
}
