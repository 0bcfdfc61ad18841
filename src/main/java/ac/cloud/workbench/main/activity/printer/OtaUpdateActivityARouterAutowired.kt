/*
 * Copies route extras from OtaUpdateActivity's intent into its @Autowired fields. When an extra is
 * missing, printerId, deviceId and model keep their current values, while boxOtaVersions and
 * printerOtaVersion become null.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.MultiColorBoxVersion
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `OtaUpdateActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OtaUpdateActivity
        substitute.printerId =
            substitute.intent.getIntExtra("printerId", substitute.printerId)
        // The null check covers an intent with no extras bundle, and getString's default keeps
        // deviceId when "key" is absent.
        substitute.deviceId = if (null ==
            substitute.intent.extras
        ) substitute.deviceId else
            substitute.intent.extras!!.getString("key", substitute.deviceId)
        // A missing extra gives null here and replaces any earlier value.
        substitute.boxOtaVersions = substitute.intent.getSerializableExtra(
            "boxOtaVersion"
        ) as ArrayList<MultiColorBoxVersion>?
        substitute.printerOtaVersion =
            substitute.intent.getParcelableExtra("printerOtaVersion")
        substitute.model = if (null ==
            substitute.intent.extras
        ) substitute.model else
            substitute.intent.extras!!.getString("model", substitute.model)
    }
}
