/*
 * Copies launch extras onto the matching fields of an M7ProAutomaticInterventionActivity passed to
 * inject, including a parcelable under "data". The ints keep the field's current value when their
 * key is missing. The strings are read only when an extras bundle exists.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.data.response.PrinterDetailsTool

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `M7ProAutomaticInterventionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: M7ProAutomaticInterventionActivity = target as M7ProAutomaticInterventionActivity
    // getParcelableExtra returns null when "data" is absent, so printerDetails ends up null in
    // that case.
    substitute.printerDetails = substitute.intent.getParcelableExtra<PrinterDetailsTool>("data")
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    // The key is "machine_type", which differs from the field's name.
    substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)
    substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
    // A missing key or a null extras bundle both leave deviceId as it is.
    substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString("DEVICE_ID", substitute.deviceId)
    substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
  }
}
