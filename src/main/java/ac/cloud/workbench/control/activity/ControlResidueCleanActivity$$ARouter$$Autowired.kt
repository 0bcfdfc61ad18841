/*
 * Copies the route extras of ControlResidueCleanActivity from its Intent into its fields. Int
 * extras are read with getIntExtra, with the field's current value as the default. String extras
 * are read from the extras Bundle only when the Intent has one. inject has to run before the
 * activity reads these fields.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route extras of ControlResidueCleanActivity, as ARouter's generated injector sets them: each field keeps its
 * value when its extra is absent.
 */
class `ControlResidueCleanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a ControlResidueCleanActivity throws ClassCastException.
    val substitute = target as ControlResidueCleanActivity
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    // The key is "machine_type", not the field name, so an extra put under "machineType" is
    // ignored.
    substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)
    substitute.orderIdStatus = substitute.intent.getIntExtra("orderIdStatus", substitute.orderIdStatus)
    substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("DEVICE_ID", substitute.deviceId)
    substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
  }
}
