/*
 * Copies the activity's route extras into its fields when ARouter injects it, keeping each field's
 * current value whenever the extra is missing.
 */
package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMFileManagerNextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as FDMFileManagerNextActivity
        activity.path = activity.intent.extras?.getString("path", activity.path) ?: activity.path
        activity.fileType =
            activity.intent.extras?.getString("file_type", activity.fileType) ?: activity.fileType
        // A missing printerStatus extra leaves 0, which the activity treats as not free and opens
        // offline.
        activity.printerId = activity.intent.getIntExtra("printerId", activity.printerId)
        activity.printerStatus =
            activity.intent.getIntExtra("printerStatus", activity.printerStatus)
    }

}
