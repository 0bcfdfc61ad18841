/*
 * Copies intent extras into the activity's projectId, isStoragePrintHistory and isSelectMode. When
 * an extra is absent, each field keeps its current value.
 */
package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterProvider

class `LCDPrintHistoryDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    /**
     * The cast fails when the target is null or is not that activity.
     */
    override fun inject(target: Any?) {
        // Looks up the serialization service each time inject runs.
        serializationService = RouterProvider.getInstance().getService(SerializationService::class.java)
        val substitute = (target as LCDPrintHistoryDetailActivity)
        substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
        substitute.isStoragePrintHistory = substitute.intent.getBooleanExtra(
            "is_storage_print_history",
            substitute.isStoragePrintHistory
        )
        substitute.isSelectMode =
            substitute.intent.getBooleanExtra("is_select_mode", substitute.isSelectMode)
    }
}
