/*
 * Copies the projectId and printerId intent extras into a PrintingDetailsActivity, keeping each
 * field's current value when its extra is absent. The target must be that activity, or the cast
 * throws.
 */
package ac.cloud.workbench.task

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `PrintingDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrintingDetailsActivity

        substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)

        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    }
}
