/*
 * Fills FDMProjectReportActivity's projectId from the Int extra of that name on the activity's
 * current intent.
 */
package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FDMProjectReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is any other type; an absent extra leaves projectId
        // unchanged.
        val substitute = target as FDMProjectReportActivity
        substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
    }
}
