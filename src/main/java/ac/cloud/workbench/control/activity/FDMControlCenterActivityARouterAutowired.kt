/*
 * Copies FDMControlCenterActivity's intent extras into its annotated fields, using each field's
 * annotation key. Each int, boolean and string read passes the field's current value as the
 * default, so a missing extra leaves the initializer in place. The two temperature limits are read
 * as parcelables and become null when absent.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `FDMControlCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not an FDMControlCenterActivity makes this cast throw.
        val substitute = target as FDMControlCenterActivity
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
        // extras is null when the intent carries none, and the elvis keeps the current id in that
        // case.
        substitute.deviceId =
            substitute.intent.extras?.getString(
                "DEVICE_ID",
                substitute.deviceId
            ) ?: substitute.deviceId
        substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)
        substitute.printerStatus = substitute.intent.getIntExtra("printerStatus", substitute.printerStatus)
        substitute.supportCameraLight = substitute.intent.getBooleanExtra("support_camera_light", substitute.supportCameraLight)
        substitute.supportExtruderLight = substitute.intent.getBooleanExtra("support_extruder_light", substitute.supportExtruderLight)
        substitute.supportBoxLight = substitute.intent.getBooleanExtra("support_box_light", substitute.supportBoxLight)
        substitute.preheatingSupport = substitute.intent.getBooleanExtra("preheating_support", substitute.preheatingSupport)
        substitute.freeTempLimit = substitute.intent.getParcelableExtra("fdm_control_free_temp_limit")
        substitute.busyTempLimit = substitute.intent.getParcelableExtra("fdm_control_busy_temp_limit")

    }
}
