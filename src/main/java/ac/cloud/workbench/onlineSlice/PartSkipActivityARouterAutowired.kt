/*
 * Copies the intent extras for projectId, printerId and selected_part_list into a
 * PartSkipActivity. Each int falls back to the field's current value when its extra is missing.
 * The SerializationService is looked up, but the copy does not use it.
 */
package ac.cloud.workbench.onlineSlice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Wrapper for autowired.
 */
class `PartSkipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as PartSkipActivity
        target.projectId = target.intent.getIntExtra("projectId" , target.projectId)
        target.printerId = target.intent.getIntExtra("printerId" , target.printerId)
        target.selectedPartList = target.intent.getSerializableExtra("selected_part_list") as ArrayList<String>?
    }
}
