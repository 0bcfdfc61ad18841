/*
 * Copies the intent extras into PrintHistorySearchActivity's two autowired fields, using each
 * field's current value as the default, so a missing extra keeps -1 or false. It fetches a
 * SerializationService but uses neither extra through it.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `PrintHistorySearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The unchecked cast throws ClassCastException for any other target.
        val substitute = target as PrintHistorySearchActivity

        substitute.printerId =
            substitute.intent.getIntExtra("printerId", substitute.printerId)

        substitute.isStoragePrintHistory = substitute.intent?.getBooleanExtra(
            "is_storage_print_history",
            substitute.isStoragePrintHistory
        )!!
    }
}
