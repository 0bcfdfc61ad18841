/*
 * Copies launch-intent extras into P1ControlResidueCleanActivity's fields and keeps each field's
 * current value when its extra is absent. inject resolves the serialization service, casts the
 * target, reads four ints with getIntExtra and reads two strings from the extras bundle. The
 * string reads are skipped when the intent carries no extras. orderIdStatus is read under its
 * field name.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `P1ControlResidueCleanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target of another type makes this cast throw ClassCastException.
        val substitute = target as P1ControlResidueCleanActivity
        substitute.printerId = substitute.intent.getIntExtra(
            "printerId",
            substitute.printerId
        )
        substitute.machineType = substitute.intent.getIntExtra(
            "machine_type",
            substitute.machineType
        )
        substitute.printerStatus = substitute.intent.getIntExtra(
            "printerStatus",
            substitute.printerStatus
        )
        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else
            substitute.intent.extras!!.getString("DEVICE_ID", substitute.deviceId)
        substitute.title = if (null == substitute.intent.extras) substitute.title else
            substitute.intent.extras!!.getString("title", substitute.title)
        substitute.orderIdStatus = substitute.intent.getIntExtra("orderIdStatus", substitute.orderIdStatus)
    }
}
