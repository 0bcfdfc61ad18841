/*
 * Copies routing extras from the launching intent into FDMStartPrintActivity's injectable fields.
 * inject casts its target, so it only accepts that activity. Integers and strings fall back to the
 * field's current value when the extra is missing, so the activity's declared defaults survive. A
 * missing parcelable leaves cloudPrintParam null.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.request.SendCommandRequest

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `FDMStartPrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("unchecked", "UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FDMStartPrintActivity
        substitute.cloudPrintParam =
            substitute.intent.getParcelableExtra("cloud_print_param")
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        // A missing extras bundle, or a stored null string, keeps the current value through the
        // elvis fallback.
        substitute.key = substitute.intent.extras?.getString("key", substitute.key) ?: substitute.key
        substitute.machineType =
            substitute.intent.getIntExtra("machine_type", substitute.machineType)
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.noLightUrl =
            substitute.intent.extras?.getString("NO_LIGHT_URL", substitute.noLightUrl)
                ?: substitute.noLightUrl
        substitute.extruderUrl =
            substitute.intent.extras?.getString("EXTRUDER_URL", substitute.extruderUrl)
                ?: substitute.extruderUrl
    }
}
